// Stand-in for Minecraft 1.16.5's BiomeGenerationSettings: a biome's surface builder, carvers, features by stage and structure starts.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final ConfiguredSurfaceBuilder<?> surfaceBuilder;
	private final Map<GenerationStage.Carving, List<ConfiguredCarver>> carvers;
	private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features;
	private final List<StructureFeature> structureStarts;

	private BiomeGenerationSettings(Builder b) {
		this.surfaceBuilder = b.surfaceBuilder;
		this.carvers = copy(b.carvers, GenerationStage.Carving.class);
		this.features = copy(b.features, GenerationStage.Decoration.class);
		this.structureStarts = Collections.unmodifiableList(new ArrayList<>(b.structureStarts));
	}

	private static <K extends Enum<K>, V> Map<K, List<V>> copy(Map<K, List<V>> from, Class<K> type) {
		Map<K, List<V>> map = new EnumMap<>(type);
		for (Map.Entry<K, List<V>> e : from.entrySet())
			map.put(e.getKey(), Collections.unmodifiableList(new ArrayList<>(e.getValue())));
		return map;
	}

	public ConfiguredSurfaceBuilder<?> surfaceBuilder() {
		return surfaceBuilder;
	}

	public List<ConfiguredCarver> carvers(GenerationStage.Carving stage) {
		return carvers.containsKey(stage) ? carvers.get(stage) : Collections.<ConfiguredCarver>emptyList();
	}

	/** The features of one stage, in the order they were added. */
	public List<ConfiguredFeature<?, ?>> features(GenerationStage.Decoration stage) {
		List<ConfiguredFeature<?, ?>> list = new ArrayList<>();
		if (features.containsKey(stage))
			for (Supplier<ConfiguredFeature<?, ?>> f : features.get(stage))
				list.add(f.get());
		return list;
	}

	public List<StructureFeature> structureStarts() {
		return structureStarts;
	}

	public static class Builder {
		private ConfiguredSurfaceBuilder<?> surfaceBuilder;
		private final Map<GenerationStage.Carving, List<ConfiguredCarver>> carvers = new EnumMap<>(GenerationStage.Carving.class);
		private final Map<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> features = new EnumMap<>(GenerationStage.Decoration.class);
		private final List<StructureFeature> structureStarts = new ArrayList<>();

		public Builder() {
		}

		/** A builder holding all that the settings hold, as Forge makes for the biome loading event. */
		protected Builder(BiomeGenerationSettings from) {
			this.surfaceBuilder = from.surfaceBuilder;
			for (Map.Entry<GenerationStage.Carving, List<ConfiguredCarver>> e : from.carvers.entrySet())
				carvers.put(e.getKey(), new ArrayList<>(e.getValue()));
			for (Map.Entry<GenerationStage.Decoration, List<Supplier<ConfiguredFeature<?, ?>>>> e : from.features.entrySet())
				features.put(e.getKey(), new ArrayList<>(e.getValue()));
			structureStarts.addAll(from.structureStarts);
		}

		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.surfaceBuilder = surfaceBuilder;
			return this;
		}

		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			featureList(stage).add(() -> feature);
			return this;
		}

		public Builder func_242516_a(StructureFeature structure) {
			structureStarts.add(structure);
			return this;
		}

		public Builder addCarver(GenerationStage.Carving stage, ConfiguredCarver carver) {
			carvers.computeIfAbsent(stage, s -> new ArrayList<>()).add(carver);
			return this;
		}

		/** The list of one stage's features, which adding to changes. */
		protected List<Supplier<ConfiguredFeature<?, ?>>> featureList(GenerationStage.Decoration stage) {
			return features.computeIfAbsent(stage, s -> new ArrayList<>());
		}

		/**
		 * A surface builder that was never set stays null here, unlike Minecraft, whose build
		 * throws IllegalStateException for a missing surface builder.
		 */
		public BiomeGenerationSettings func_242508_a() {
			return new BiomeGenerationSettings(this);
		}
	}
}
