// Stand-in for Minecraft 1.16.5's ActionResultType: only what extra_dim calls.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL;

	/** A success: shown (swinging the hand) on the client, only consumed on the server. */
	public static ActionResultType func_233537_a_(boolean isClientSide) {
		return isClientSide ? SUCCESS : CONSUME;
	}
}
