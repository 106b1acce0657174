// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting getStyle)
{
	public static Component literal(String text)
	{
		return new Component(text, null);
	}

	public Component withStyle(ChatFormatting style)
	{
		// Replaces the style rather than merging it.
		return new Component(getString, style);
	}
}
