/*
 * Drives the mod only through what its entrypoints register: Knot.main runs them once before all
 * tests, filling the static item registry, the tools-tab listeners and the UseEntityCallback list.
 * JUnit makes a new instance for each test, so level, player and pet start fresh (game time 0)
 * while those static lists carry over. Pet hurt and tick reach the mod through the LivingEntity
 * hook bodies that Knot's weaving fills. Results are read back from the pet's name colour, effects
 * and health, GuardianPetTotem.getCooldownUntil and the player's last message.
 */
package peldaro;

import static net.minecraft.ChatFormatting.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

class GuardianPetTotemTest
{
	/**
	 * Server side (false), so the use callback really changes state; tests move gameTime by hand.
	 */
	private final Level level = new Level(false);
	/**
	 * Holds the totem in hands[0], which is the MAIN_HAND slot that use passes.
	 */
	private final Player player = player(level, GuardianPetTotem.ITEM);
	private final TamableAnimal pet = pet(level, player);

	@BeforeAll
	static void start() throws Exception
	{
		// No arguments, so Knot runs the entrypoints instead of weaving class files; this must
		// come first because every test reads what they register.
		Knot.main(new String[0]);
	}

	@Test
	void startRegistersTheRareSingleStackItemInTheToolsTab()
	{
		Item item = BuiltInRegistries.ITEM.get(GuardianPetTotem.id("peldaro"));
		CreativeModeTab tab = new CreativeModeTab();
		// Replays every listener on the tools tab into an empty tab, so the tab ends up holding
		// exactly what the mod adds.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).forEach(listener -> listener.accept(tab));
		// One list compare reports stack size, rarity and tab contents together when any of them
		// differs.
		assertEquals(List.of(1, Rarity.RARE, List.of(item)), List.of(item.properties.maxStackSize, item.properties.rarity, tab));
	}

	@Test
	void usingTheItemProtectsOnlyYourOwnTamedPetOnce()
	{
		// A pet with no owner is refused with a red message.
		assertEquals(FAIL, use(player, pet(level, null)));
		assertEquals(RED, player.lastMessage.getStyle());
		assertEquals(FAIL, use(player, pet(level, new Player(level))));
		assertEquals("This is not your pet!", player.lastMessage.getString());
		assertEquals(SUCCESS, use(player, pet));
		assertEquals(GREEN, pet.getCustomName().getStyle());
		assertEquals(FAIL, use(player, pet));
		assertEquals("This pet is already protected!", player.lastMessage.getString());
		// Hitting a non-pet (here the player) or holding some other item gives PASS, leaving the
		// click to other handlers.
		assertEquals(PASS, use(player, player));
		assertEquals(PASS, use(player(level, new Item(new Item.Properties())), pet(level, player)));
	}

	@Test
	void onTheClientSideTheAnswerIsTheSameAndNothingChanges()
	{
		Level client = new Level(true);
		Player clientPlayer = player(client, GuardianPetTotem.ITEM);
		TamableAnimal clientPet = pet(client, clientPlayer);
		// The client still answers SUCCESS but sets no name and sends no message.
		assertEquals(SUCCESS, use(clientPlayer, clientPet));
		assertNull(clientPet.getCustomName());
		assertNull(clientPlayer.lastMessage);
	}

	@Test
	void aLethalHitUsesTheProtectionUpAndStartsTheCooldown()
	{
		savePet();
		// From 20 health a 50 hit reaches -30, and the hook puts health back to 1.
		assertEquals(1.0F, pet.health);
		// The GLOWING added in savePet would come first if kept, so the old effects were cleared
		// before these four were added in this order.
		assertEquals(List.of(REGENERATION, RESISTANCE, GLOWING, ABSORPTION), pet.effects.stream().map(MobEffectInstance::effect).toList());
		// Saved at game time 0, so the cooldown ends at 0 + 400.
		assertEquals(400L, GuardianPetTotem.getCooldownUntil(pet));
		assertEquals(GOLD, pet.getCustomName().getStyle());
		pet.hurt(new DamageSource(null), 50.0F);
		// During cooldown nothing saves the pet: 1 - 50 = -49.
		assertEquals(-49.0F, pet.health);
	}

	@Test
	void theCooldownRefusesTheItemUntilProtectionComesBackAtItsEnd()
	{
		savePet();
		// 130 ticks before the 400 end, which the message shows as 0m 7s.
		level.gameTime = 270;
		pet.tick();
		assertEquals(FAIL, use(player, pet));
		assertEquals("This pet's Guardian Totem is recharging for 0m 7s.", player.lastMessage.getString());
		// Exactly at the cooldown end, the tick gives protection back and the name turns green
		// again.
		level.gameTime = 400;
		pet.tick();
		assertEquals(GREEN, pet.getCustomName().getStyle());
		use(player, pet);
		assertEquals("This pet is already protected!", player.lastMessage.getString());
	}

	/**
	 * Protect, add an effect that should be wiped, then deal a lethal hit.
	 */
	private void savePet()
	{
		use(player, pet);
		pet.addEffect(new MobEffectInstance(GLOWING, 5, 0));
		pet.hurt(new DamageSource(null), 50.0F);
	}

	private static TamableAnimal pet(Level level, Player owner)
	{
		TamableAnimal pet = new TamableAnimal(new EntityType("Wolf"), level);
		// Null owner leaves the pet untamed.
		if (owner != null) pet.tame(owner);
		return pet;
	}

	private static Player player(Level level, Item item)
	{
		Player player = new Player(level);
		player.hands[0] = new ItemStack(item);
		return player;
	}

	private static InteractionResult use(Player player, Entity entity)
	{
		// Calls only the first listener, so the mod's must be registered first; no hit result is
		// passed.
		return UseEntityCallback.EVENT.get(0).interact(player, player.level(), InteractionHand.MAIN_HAND, entity, null);
	}
}
