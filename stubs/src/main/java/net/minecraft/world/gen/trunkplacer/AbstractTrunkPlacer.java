// Stand-in for Minecraft 1.16.5's AbstractTrunkPlacer: a trunk's height (its base plus two random parts). The stand-in builds every trunk as a straight column of its width.
package net.minecraft.world.gen.trunkplacer;

import java.util.Random;

public abstract class AbstractTrunkPlacer {
	public final int baseHeight;
	public final int heightRandA;
	public final int heightRandB;

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.baseHeight = baseHeight;
		this.heightRandA = heightRandA;
		this.heightRandB = heightRandB;
	}

	public int height(Random random) {
		return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1);
	}

	/** The trunk's width in blocks: 1, or 2 for the giant trunks. */
	public int width() {
		return 1;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + baseHeight + ", " + heightRandA + ", " + heightRandB + "}";
	}
}
