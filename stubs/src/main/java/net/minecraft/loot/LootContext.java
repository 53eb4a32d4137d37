// Stand-in for Minecraft 1.16.5's LootContext: the builder that a block's drops are asked with.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
