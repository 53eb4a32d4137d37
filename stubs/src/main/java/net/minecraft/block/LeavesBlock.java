// Stand-in for Minecraft 1.16.5's LeavesBlock: only what extra_dim calls.
package net.minecraft.block;

/**
 * No distance or persistent property and no decay, unlike Minecraft.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
