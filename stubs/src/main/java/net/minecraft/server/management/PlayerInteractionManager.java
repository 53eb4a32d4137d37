// Stand-in for Minecraft 1.16.5's PlayerInteractionManager: only what extra_dim calls (the player's game mode).
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	/**
	 * Starts in survival here; Minecraft's starts as NOT_SET until a mode is given.
	 */
	private GameType gameType = GameType.SURVIVAL;

	public GameType func_73081_b() {
		return gameType;
	}

	public void setGameType(GameType gameType) {
		this.gameType = gameType;
	}
}
