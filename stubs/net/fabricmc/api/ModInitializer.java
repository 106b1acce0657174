// Stand-in for the Fabric Loader API.
package net.fabricmc.api;

public interface ModInitializer
{
	void onInitialize();
}
