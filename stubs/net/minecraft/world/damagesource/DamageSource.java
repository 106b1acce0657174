// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.tags.DamageTypeTags;

public record DamageSource(DamageTypeTags tag)
{
	public boolean is(DamageTypeTags other)
	{
		return tag == other;
	}
}
