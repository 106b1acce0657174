/*
 * Client entry point that does no client-side setup.
 */
package peldaro;

import net.fabricmc.api.ClientModInitializer;

public class GuardianPetTotemClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient()
	{
	}
}
