// Stand-in for Minecraft 1.16.5's Feature: something placed in the world at a position, and the vanilla features that extra_dim names, registered under minecraft: ids.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = register("tree", new TreeFeature(BaseTreeFeatureConfig.CODEC));
	public static final Feature<BlockClusterFeatureConfig> field_227247_y_ = register("flower", new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_));
	public static final Feature<BlockClusterFeatureConfig> field_227248_z_ = register("random_patch", new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_));
	public static final Feature<ProbabilityConfig> field_203234_at = register("seagrass", new Placeholder<>(ProbabilityConfig.CODEC));
	public static final Feature<BigMushroomFeatureConfig> field_202319_S = register("huge_brown_mushroom", new Placeholder<>(BigMushroomFeatureConfig.CODEC));
	public static final Feature<BigMushroomFeatureConfig> field_202318_R = register("huge_red_mushroom", new Placeholder<>(BigMushroomFeatureConfig.CODEC));
	public static final Feature<SphereReplaceConfig> field_202285_ae = register("disk", new Placeholder<>(SphereReplaceConfig.CODEC));

	/**
	 * The codec is ignored here; Minecraft's feature stores it.
	 */
	public Feature(Codec<FC> codec) {
	}

	private static <F extends Feature<?>> F register(String name, F feature) {
		ForgeRegistries.FEATURES.register(feature.setRegistryName(new ResourceLocation(name)));
		return feature;
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	/** Places the feature at the position; true if it placed something. */
	public abstract boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config);

	public static boolean func_236297_b_(IWorldReader world, BlockPos pos) {
		return world.func_175623_d(pos);
	}

	@Override
	public String toString() {
		return "Feature{" + getRegistryName() + "}";
	}

	/** A vanilla feature that the stand-in doesn't place: it keeps its config and places nothing. */
	private static final class Placeholder<FC extends IFeatureConfig> extends Feature<FC> {
		Placeholder(Codec<FC> codec) {
			super(codec);
		}

		@Override
		public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, FC config) {
			// Returns false without placing anything, unlike Minecraft, whose seagrass, huge
			// mushroom and disk features set blocks.
			return false;
		}
	}
}
