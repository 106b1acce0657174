// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity
{
	public final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
	public Component lastMessage;

	public Player(Level level)
	{
		super(new EntityType("Player"), level);
	}

	public ItemStack getItemInHand(InteractionHand hand)
	{
		return hands[hand.ordinal()];
	}

	public void sendSystemMessage(Component message)
	{
		// Keeps only the latest message.
		lastMessage = message;
	}
}
