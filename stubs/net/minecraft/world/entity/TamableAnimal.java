// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TamableAnimal extends LivingEntity
{
	private Player owner;

	public TamableAnimal(EntityType type, Level level)
	{
		super(type, level);
	}

	public void tame(Player owner)
	{
		this.owner = owner;
	}

	public boolean isTame()
	{
		return owner != null;
	}

	public boolean isOwnedBy(LivingEntity entity)
	{
		// Identity compare, not UUID, unlike Minecraft.
		return entity == owner;
	}
}
