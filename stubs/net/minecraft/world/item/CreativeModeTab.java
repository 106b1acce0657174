// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab
{
	public final List<Item> items = new ArrayList<>();

	public void accept(Item item)
	{
		items.add(item);
	}
}
