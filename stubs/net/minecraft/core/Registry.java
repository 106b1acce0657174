// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.HashMap;

import net.minecraft.resources.*;

public class Registry<T> extends HashMap<Identifier, T>
{
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value)
	{
		// No duplicate or frozen check, unlike Minecraft.
		registry.put(key.identifier(), value);
		return value;
	}
}
