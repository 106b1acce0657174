// Stand-in for Minecraft.
package net.minecraft.sounds;

public final class SoundEvents
{
	public static final String TOTEM_USE = "item.totem.use";
}
