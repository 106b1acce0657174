// Stand-in for Minecraft.
package net.minecraft.tags;

public enum DamageTypeTags
{
	BYPASSES_INVULNERABILITY
}
