// Stand-in for Minecraft 1.16.5's Biome: a biome's climate, category, ambience, mob spawns and generation settings.
package net.minecraft.world.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

public final class Biome extends ForgeRegistryEntry<Biome> {
	private final RainType precipitation;
	private final Category category;
	private final float depth;
	private final float scale;
	private final float temperature;
	private final float downfall;
	private final BiomeAmbience ambience;
	private final MobSpawnInfo mobSpawns;
	private BiomeGenerationSettings generation;

	private Biome(Builder b) {
		this.precipitation = b.precipitation;
		this.category = b.category;
		this.depth = b.depth;
		this.scale = b.scale;
		this.temperature = b.temperature;
		this.downfall = b.downfall;
		this.ambience = b.ambience;
		this.mobSpawns = b.mobSpawns;
		this.generation = b.generation;
	}

	public RainType precipitation() {
		return precipitation;
	}

	public Category category() {
		return category;
	}

	public float depth() {
		return depth;
	}

	public float scale() {
		return scale;
	}

	public float temperature() {
		return temperature;
	}

	public float downfall() {
		return downfall;
	}

	public BiomeAmbience ambience() {
		return ambience;
	}

	public MobSpawnInfo mobSpawns() {
		return mobSpawns;
	}

	public BiomeGenerationSettings generation() {
		return generation;
	}

	/** Takes the generation settings that the biome loading event leaves, as Forge does. */
	public void setGeneration(BiomeGenerationSettings generation) {
		this.generation = generation;
	}

	@Override
	public String toString() {
		return "Biome{" + getRegistryName() + "}";
	}

	/**
	 * Only NONE and RAIN here; Minecraft also has SNOW.
	 */
	public enum RainType {
		NONE, RAIN
	}

	/**
	 * Only NONE here; Minecraft has many more categories.
	 */
	public enum Category {
		NONE
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private float depth;
		private float scale;
		private float temperature;
		private float downfall;
		private BiomeAmbience ambience;
		private MobSpawnInfo mobSpawns;
		private BiomeGenerationSettings generation;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience ambience) {
			this.ambience = ambience;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo mobSpawns) {
			this.mobSpawns = mobSpawns;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generation) {
			this.generation = generation;
			return this;
		}

		/**
		 * Builds even when settings were never given (depth, scale, temperature and downfall as 0,
		 * the rest null), unlike Minecraft, whose build throws IllegalStateException when any
		 * setting is missing.
		 */
		public Biome func_242455_a() {
			return new Biome(this);
		}
	}
}
