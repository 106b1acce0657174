// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public final class Component
{
	private final String text;
	private ChatFormatting style;

	private Component(String text)
	{
		this.text = text;
	}

	public static Component literal(String text)
	{
		return new Component(text);
	}

	public Component withStyle(ChatFormatting style)
	{
		this.style = style;
		return this;
	}

	public String getString()
	{
		return text;
	}

	public ChatFormatting getStyle()
	{
		return style;
	}
}
