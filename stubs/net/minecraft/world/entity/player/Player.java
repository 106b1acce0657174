// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
	private Component lastMessage;

	public Player(Level level)
	{
		super(new EntityType("Player"), level);
	}

	public ItemStack getItemInHand(InteractionHand hand)
	{
		return hands.getOrDefault(hand, ItemStack.EMPTY);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack)
	{
		hands.put(hand, stack);
	}

	public void sendSystemMessage(Component message)
	{
		lastMessage = message;
		System.out.println(message.getString());
	}

	public Component getLastMessage()
	{
		return lastMessage;
	}
}
