// Stand-in for Minecraft 1.16.5's AttachFace: which face of its block a button or lever hangs on.
package net.minecraft.state.properties;

public enum AttachFace {
	FLOOR, WALL, CEILING
}
