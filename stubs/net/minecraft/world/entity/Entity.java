// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity
{
	private final Set<String> tags = new HashSet<>();
	private final EntityType type;
	private final Level level;
	private Component customName;

	public Entity(EntityType type, Level level)
	{
		this.type = type;
		this.level = level;
	}

	public boolean addTag(String tag)
	{
		return tags.add(tag);
	}

	public boolean removeTag(String tag)
	{
		return tags.remove(tag);
	}

	public Level level()
	{
		return level;
	}

	public EntityType getType()
	{
		return type;
	}

	public Component getCustomName()
	{
		return customName;
	}

	public void setCustomName(Component customName)
	{
		this.customName = customName;
	}

	/**
	 * Does nothing here; Minecraft shows the name tag.
	 */
	public void setCustomNameVisible(boolean visible)
	{
	}

	/**
	 * Prints instead of playing a sound.
	 */
	public void playSound(String sound, float volume, float pitch)
	{
		System.out.println(type.name() + " plays " + sound);
	}
}
