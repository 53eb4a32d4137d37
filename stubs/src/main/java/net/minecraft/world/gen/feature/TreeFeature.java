// Stand-in for Minecraft 1.16.5's TreeFeature: sets the trunk and the leaves that the config's placers give (where there is air), then runs the config's decorators with the logs (lowest first) and leaves.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BaseTreeFeatureConfig config) {
		// The trunk is a solid height-by-width block, and minimumSize and the soil below go
		// unchecked; Minecraft's trunk placer shapes the trunk after room and soil checks.
		int height = config.trunkPlacer.height(random);
		int width = config.trunkPlacer.width();
		List<BlockPos> logs = new ArrayList<>();
		List<BlockPos> leaves = new ArrayList<>();
		Set<BlockPos> changed = new HashSet<>();
		MutableBoundingBox box = new MutableBoundingBox();
		for (int y = 0; y < height; y++)
			for (int dx = 0; dx < width; dx++)
				for (int dz = 0; dz < width; dz++)
					set(world, random, pos.func_177982_a(dx, y, dz), config.trunkProvider, logs, changed, box);
		if (logs.isEmpty())
			return false;
		for (BlockPos leaf : config.foliagePlacer.leaves(random, pos.func_177982_a(0, height - 1, 0), width))
			set(world, random, leaf, config.leavesProvider, leaves, changed, box);
		logs.sort(Comparator.comparingInt(BlockPos::func_177956_o));
		leaves.sort(Comparator.comparingInt(BlockPos::func_177956_o));
		for (TreeDecorator decorator : config.decorators)
			decorator.func_225576_a_(world, random, logs, leaves, changed, box);
		return true;
	}

	private static void set(ISeedReader world, Random random, BlockPos pos, net.minecraft.world.gen.blockstateprovider.BlockStateProvider provider, List<BlockPos> placed,
			Set<BlockPos> changed, MutableBoundingBox box) {
		// Only air is replaced; Minecraft also writes over leaves and plants.
		if (!func_236297_b_(world, pos))
			return;
		world.func_180501_a(pos, provider.getState(random, pos), 19);
		placed.add(pos);
		changed.add(pos);
		box.expandTo(pos);
	}
}
