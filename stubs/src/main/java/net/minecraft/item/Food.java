// Stand-in for Minecraft 1.16.5's Food: only what extra_dim calls.
package net.minecraft.item;

public class Food {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean meat;
	private final boolean alwaysEat;

	private Food(int nutrition, float saturationModifier, boolean meat, boolean alwaysEat) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.meat = meat;
		this.alwaysEat = alwaysEat;
	}

	public int func_221466_a() {
		return nutrition;
	}

	public float saturationModifier() {
		return saturationModifier;
	}

	/** Eaten even when the eater is not hungry. */
	public boolean canAlwaysEat() {
		return alwaysEat;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean meat;
		private boolean alwaysEat;

		public Food.Builder func_221456_a(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Food.Builder func_221454_a(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public Food.Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		public Food.Builder func_221455_b() {
			this.alwaysEat = true;
			return this;
		}

		/**
		 * Built food has no effects and is never fast to eat; the game's builder can add both.
		 */
		public Food func_221453_d() {
			return new Food(nutrition, saturationModifier, meat, alwaysEat);
		}
	}
}
