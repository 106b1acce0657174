// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item
{
	public final Properties properties;

	public Item(Properties properties)
	{
		this.properties = properties;
	}

	public static class Properties
	{
		public int maxStackSize;
		public Rarity rarity;

		public Properties stacksTo(int maxStackSize)
		{
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties rarity(Rarity rarity)
		{
			this.rarity = rarity;
			return this;
		}

		public Properties setId(ResourceKey<Item> id)
		{
			// Id is ignored here; Minecraft stores it.
			return this;
		}
	}
}
