// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;

public class CreativeModeTab extends ArrayList<Item>
{
	public void accept(Item item)
	{
		add(item);
	}
}
