// Stand-in for Minecraft 1.16.5's GameType: the players' game modes.
package net.minecraft.world;

public enum GameType {
	/**
	 * Lacks Minecraft's NOT_SET and SPECTATOR.
	 */
	SURVIVAL, CREATIVE, ADVENTURE;
}
