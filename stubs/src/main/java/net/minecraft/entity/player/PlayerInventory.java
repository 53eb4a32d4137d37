// Stand-in for Minecraft 1.16.5's PlayerInventory: only what extra_dim calls (the held stacks are the player's hands).
package net.minecraft.entity.player;

public class PlayerInventory {
	/** Marks the inventory changed, to be sent to the client: the stand-in has no client. */
	public void func_70296_d() {
	}
}
