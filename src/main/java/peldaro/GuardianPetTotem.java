/*
 * Adds a rare, single-stack item and lets its holder right-click their own tamed pet to give it
 * one-time death protection. All state lives in the pet's entity tags: a protection tag, plus
 * cooldown tags whose numeric suffix is the game tick when the cooldown ends. The use handler
 * checks, in order, that the pet is tamed, owned by the player, not already protected and not
 * cooling down, and only then calls restoreProtection. The entity mixin calls startCooldown when
 * the protection is consumed, and calls refreshExpiredCooldown every tick so protection returns
 * once that tick is reached.
 */
package peldaro;

import peldaro.item.GuardianPetTotemItem;
import peldaro.mixin.EntityTagAccessor;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuardianPetTotem implements ModInitializer
{
	public static final String MOD_ID = "guardian-pet-totem-dsqtr3my";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * While this tag is present, the pet survives its next lethal hit.
	 */
	public static final String PROTECTION_TAG = "guardian_pet_totem_protected";
	/**
	 * The full tag is this prefix followed by an absolute game tick, parsed back by
	 * getCooldownUntil.
	 */
	public static final String COOLDOWN_TAG_PREFIX = "guardian_pet_totem_cooldown_until_";
	/**
	 * 400 ticks is 20 seconds at 20 ticks per second.
	 */
	public static final long COOLDOWN_TICKS = 400L;

	/**
	 * Assigned in onInitialize and null before that; the use handler compares held stacks against
	 * it.
	 */
	public static Item ITEM;

	@Override
	public void onInitialize()
	{
		ITEM = registerItem(
			"peldaro",
			properties -> new GuardianPetTotemItem(properties.stacksTo(1).rarity(Rarity.RARE)),
			new Item.Properties()
		);

		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)
			.register(output -> output.accept(ITEM));

		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) ->
		{
			ItemStack stack = player.getItemInHand(hand);
			// PASS lets other handlers and normal interaction run whenever the held item is not
			// the totem.
			if (stack.isEmpty() || !stack.is(ITEM)) return InteractionResult.PASS;

			if (entity instanceof TamableAnimal pet)
			{
				if (!pet.isTame())
				{
					// The checks run on both sides so both return the same result, but the message
					// is sent only from the server.
					if (!world.isClientSide())
						player.sendSystemMessage(Component.literal("This pet must be tamed first!").withStyle(ChatFormatting.RED));

					return InteractionResult.FAIL;
				}

				if (!pet.isOwnedBy(player))
				{
					if (!world.isClientSide())
						player.sendSystemMessage(Component.literal("This is not your pet!").withStyle(ChatFormatting.RED));

					return InteractionResult.FAIL;
				}

				if (getTags(pet).contains(PROTECTION_TAG))
				{
					if (!world.isClientSide())
						player.sendSystemMessage(Component.literal("This pet is already protected!").withStyle(ChatFormatting.YELLOW));

					return InteractionResult.FAIL;
				}

				long cooldownUntil = getCooldownUntil(pet);

				// getCooldownUntil returns 0 when there is no cooldown tag, so a pet that has
				// never been hit passes this check.
				if (cooldownUntil > world.getGameTime())
				{
					if (!world.isClientSide())
					{
						// Remaining ticks rounded up to whole seconds
						long secondsLeft = (cooldownUntil - world.getGameTime() + 19L) / 20L;
						player.sendSystemMessage(Component.literal("This pet's Guardian Totem is recharging for " + formatCooldown(secondsLeft) + ".").withStyle(ChatFormatting.YELLOW));
					}

					return InteractionResult.FAIL;
				}

				if (!world.isClientSide())
				{
					// Besides adding the tag, this clears old cooldown tags and turns the name
					// green; the held stack is never shrunk, so the item is reusable.
					restoreProtection(pet);
					pet.playSound(SoundEvents.TOTEM_USE, 1.0F, 1.0F);
					player.sendSystemMessage(Component.literal("Guardian Pet Totem linked permanently! Your pet is now protected.").withStyle(ChatFormatting.GREEN));
				}

				return InteractionResult.SUCCESS;
			}

			return InteractionResult.PASS;
		});
	}

	public static Identifier id(String path)
	{
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

	/**
	 * The key is set on the properties before the factory runs, so the item is built knowing its
	 * id, and then registered under that same key.
	 */
	private static <T extends Item> T registerItem(String path, Function<Item.Properties, T> itemFactory, Item.Properties properties)
	{
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id(path));
		T item = itemFactory.apply(properties.setId(key));
		return Registry.register(BuiltInRegistries.ITEM, key, item);
	}

	/**
	 * Old cooldown tags are removed first so only one remains; at game tick 1000 the new tag ends
	 * in 1400.
	 */
	public static void startCooldown(TamableAnimal pet)
	{
		removeCooldownTags(pet);
		pet.addTag(COOLDOWN_TAG_PREFIX + (pet.level().getGameTime() + COOLDOWN_TICKS));
		setNameColor(pet, ChatFormatting.GOLD);
	}

	public static void restoreProtection(TamableAnimal pet)
	{
		removeCooldownTags(pet);
		pet.addTag(PROTECTION_TAG);
		setNameColor(pet, ChatFormatting.GREEN);
	}

	/**
	 * Runs only on the server. It returns early while the pet is protected, and a result of 0
	 * means no cooldown was ever started; with a cooldown ending at 1400, protection returns at
	 * tick 1400.
	 */
	public static void refreshExpiredCooldown(TamableAnimal pet)
	{
		if (pet.level().isClientSide()) return;
		if (getTags(pet).contains(PROTECTION_TAG)) return;

		long cooldownUntil = getCooldownUntil(pet);
		if (cooldownUntil > 0L && pet.level().getGameTime() >= cooldownUntil)
		{
			restoreProtection(pet);
		}
	}

	/**
	 * Returns the largest numeric suffix among cooldown tags, skips suffixes that do not parse,
	 * and returns 0 when none exist.
	 */
	public static long getCooldownUntil(TamableAnimal pet)
	{
		long latest = 0L;

		for (String tag : getTags(pet))
		{
			if (tag.startsWith(COOLDOWN_TAG_PREFIX))
			{
				try
				{
					latest = Math.max(latest, Long.parseLong(tag.substring(COOLDOWN_TAG_PREFIX.length())));
				}
				catch (NumberFormatException ignored)
				{
				}
			}
		}

		return latest;
	}

	private static void removeCooldownTags(TamableAnimal pet)
	{
		// Iterates over a copy because removeTag changes the live set, which would risk a
		// ConcurrentModificationException.
		for (String tag : List.copyOf(getTags(pet)))
		{
			if (tag.startsWith(COOLDOWN_TAG_PREFIX))
			{
				pet.removeTag(tag);
			}
		}
	}

	/**
	 * Rebuilds the name as a plain literal of its text, so any earlier styling is lost. Unnamed
	 * pets get their type's display name and a visible name tag.
	 */
	private static void setNameColor(TamableAnimal pet, ChatFormatting color)
	{
		Component currentName = pet.getCustomName();

		if (currentName != null)
		{
			pet.setCustomName(Component.literal(currentName.getString()).withStyle(color));
		}
		else
		{
			pet.setCustomName(Component.literal(pet.getType().getDescription().getString()).withStyle(color));
			pet.setCustomNameVisible(true);
		}
	}

	private static String formatCooldown(long seconds)
	{
		// For example, 75 seconds gives "1m 15s".
		long minutes = seconds / 60L;
		long remainder = seconds % 60L;
		return minutes + "m " + remainder + "s";
	}

	/**
	 * This is the entity's own live tag set, so callers that remove tags while looping must copy
	 * it first.
	 */
	private static Set<String> getTags(TamableAnimal pet)
	{
		return ((EntityTagAccessor) pet).guardianPetTotem$getTags();
	}
}
