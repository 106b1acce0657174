// Stand-in for Minecraft.
package net.minecraft.world.level;

public class Level
{
	private final boolean clientSide;
	/**
	 * Set directly by tests; never advances on its own.
	 */
	public long gameTime;

	public Level(boolean clientSide)
	{
		this.clientSide = clientSide;
	}

	public boolean isClientSide()
	{
		return clientSide;
	}

	public long getGameTime()
	{
		return gameTime;
	}
}
