// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public record EntityType(String name)
{
	public Component getDescription()
	{
		return Component.literal(name);
	}
}
