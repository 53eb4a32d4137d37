// Stand-in for Minecraft 1.16.5's CocoaTreeDecorator: extra_dim only extends it with decorators of its own, so it keeps just its probability.
package net.minecraft.world.gen.treedecorator;

/**
 * Abstract here, placing no cocoa; Minecraft's places cocoa pods on the trunk.
 */
public abstract class CocoaTreeDecorator extends TreeDecorator {
	public final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}
}
