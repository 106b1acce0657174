package peldaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuardianPetTotemTest
{
	@BeforeAll
	static void start() throws Exception
	{
		Knot.main(new String[0]);
	}

	@Test
	void startRegistersTheRareSingleStackItemInTheToolsTab()
	{
		Item item = BuiltInRegistries.ITEM.get(GuardianPetTotem.id("peldaro"));
		assertSame(GuardianPetTotem.ITEM, item);
		assertEquals(1, item.properties.maxStackSize);
		assertEquals(Rarity.RARE, item.properties.rarity);

		CreativeModeTab tab = new CreativeModeTab();
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).listeners.forEach(listener -> listener.modifyOutput(tab));
		assertEquals(List.of(item), tab.items);
	}
}
