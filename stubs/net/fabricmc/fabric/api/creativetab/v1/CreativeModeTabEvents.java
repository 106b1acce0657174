// Stand-in for the Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabEvents
{
	private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<CreativeModeTab>>> EVENTS = new HashMap<>();

	public static Event<Consumer<CreativeModeTab>> modifyOutputEvent(ResourceKey<CreativeModeTab> tab)
	{
		// Unlike Fabric, there is no invoker; callers loop over listeners.
		return EVENTS.computeIfAbsent(tab, key -> new Event<>());
	}
}
