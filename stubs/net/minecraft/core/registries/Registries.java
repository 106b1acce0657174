// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;

public final class Registries
{
	public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(new Identifier("minecraft", "item"));
}
