// Stand-in for Minecraft 1.16.5's World: block states by position (air where none is set), a seeded Random, its side and its dimension.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final Random random;
	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<World.PlayedSound> sounds = new ArrayList<>();
	private final Map<Entity, List<Byte>> entityStatuses = new HashMap<>();
	private long gameTime;
	private final ITickList<net.minecraft.fluid.Fluid> liquidTicks = new ScheduledTicks<>();

	protected World(RegistryKey<World> dimension, boolean isClientSide, long seed) {
		this.dimension = dimension;
		this.field_72995_K = isClientSide;
		this.random = new Random(seed);
	}

	@Override
	public Random func_201674_k() {
		return random;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// A fresh empty instance for any position, unlike Minecraft, whose instance depends on the
		// difficulty, the time and the chunk.
		return new DifficultyInstance();
	}

	/** Adds the entity to the world, unless it is there already or removed. */
	@Override
	public boolean func_217376_c(Entity entity) {
		if (entities.contains(entity) || entity.isRemoved())
			return false;
		entity.field_70170_p = this;
		entities.add(entity);
		return true;
	}

	/** Takes the entity out of the world without removing it: it is going to another world. */
	public void takeOut(Entity entity) {
		entities.remove(entity);
	}

	/** The entities in the world, in the order they were added. */
	public List<Entity> entities() {
		return Collections.unmodifiableList(new ArrayList<>(entities));
	}

	/** The ticks the world has run. */
	public long gameTime() {
		return gameTime;
	}

	/** One tick: the game time advances and each entity in the world ticks; removed entities leave the world. */
	protected void tickEntities() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				continue;
			entity.func_70071_h_();
		}
		entities.removeIf(Entity::isRemoved);
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockPos key = new BlockPos(pos);
		BlockState old = func_180495_p(key);
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(key);
		else
			blocks.put(key, state);
		if (old != state && (flags & 16) == 0)
			updateNeighbourShapes(key, state, flags);
		// Always true here; Minecraft returns false when the state is unchanged or the position is
		// outside the build height, and with flag 1 notifies neighbours, which this ignores.
		return true;
	}

	/** Each neighbour's state is updated for the change beside it (flag 16 skips this): a frame cut off takes its portal down. */
	private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags) {
		for (net.minecraft.util.Direction side : net.minecraft.util.Direction.values()) {
			BlockPos neighbourPos = pos.func_177972_a(side);
			BlockState neighbour = func_180495_p(neighbourPos);
			BlockState updated = neighbour.updateShape(side.func_176734_d(), state, this, neighbourPos, pos);
			if (updated != neighbour)
				func_180501_a(neighbourPos, updated, flags & ~32);
		}
	}

	@Override
	public ITickList<net.minecraft.fluid.Fluid> func_205219_F_() {
		return liquidTicks;
	}

	/** Breaks the block: with dropBlock, what its func_220076_a gives lands there as item entities (on the server); the spot keeps its fluid. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock && !field_72995_K)
			for (net.minecraft.item.ItemStack stack : state.func_177230_c().func_220076_a(state, new net.minecraft.loot.LootContext.Builder()))
				if (!stack.isEmpty())
					func_217376_c(new net.minecraft.entity.item.ItemEntity(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
		// Minecraft also plays the break effect (level event 2001) before this; no effect is
		// played here.
		return func_180501_a(pos, state.func_204520_s().createLegacyBlock(), 3);
	}

	/** Plays the sound at the position, to everyone near but the player: the stand-in records it. */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(new World.PlayedSound(sound, category, x, y, z, volume, pitch));
	}

	/** Plays the sound at the centre of the block. */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
	}

	/** Plays the sound to this client's own player only: nothing is heard on a server world. */
	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	/** Tells the clients of a change in the entity, by its status byte: the stand-in records it. */
	public void func_72960_a(Entity entity, byte status) {
		entityStatuses.computeIfAbsent(entity, e -> new ArrayList<>()).add(status);
	}

	/** The statuses told of the entity so far, in order. */
	public List<Byte> entityStatuses(Entity entity) {
		return Collections.unmodifiableList(entityStatuses.getOrDefault(entity, Collections.emptyList()));
	}

	/** The sounds played so far, in order. */
	public List<World.PlayedSound> sounds() {
		return Collections.unmodifiableList(sounds);
	}

	/** A sound played in the world. */
	public static final class PlayedSound {
		public final SoundEvent sound;
		public final SoundCategory category;
		public final double x;
		public final double y;
		public final double z;
		public final float volume;
		public final float pitch;

		PlayedSound(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
			this.sound = sound;
			this.category = category;
			this.x = x;
			this.y = y;
			this.z = z;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	/** Scheduled updates by position and target. */
	private static final class ScheduledTicks<T> implements ITickList<T> {
		private final Map<BlockPos, Map<T, Integer>> ticks = new HashMap<>();

		@Override
		public void func_205360_a(BlockPos pos, T target, int delay) {
			ticks.computeIfAbsent(new BlockPos(pos), p -> new HashMap<>()).putIfAbsent(target, delay);
		}

		@Override
		public boolean hasScheduledTick(BlockPos pos, T target) {
			Map<T, Integer> at = ticks.get(pos);
			return at != null && at.containsKey(target);
		}
	}
}
