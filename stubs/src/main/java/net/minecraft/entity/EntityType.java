// Stand-in for Minecraft 1.16.5's EntityType: only what extra_dim calls. A type keeps its factory, category and size.
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

/**
 * Each type keeps only its factory, spawn category, box size and fire immunity. The game's type
 * also keeps network tracking values, a client factory and more.
 */
public class EntityType<T extends Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>> {
	/**
	 * A box read from any of these types is 0.6 wide and 1.8 tall; the game's cow, for one, is 0.9
	 * by 1.4.
	 */
	public static final EntityType<?> field_200796_j = vanilla("cow", EntityClassification.CREATURE);
	public static final EntityType<?> field_200741_ag = vanilla("skeleton", EntityClassification.MONSTER);
	public static final EntityType<?> field_200725_aD = vanilla("zombie", EntityClassification.MONSTER);
	public static final EntityType<?> field_200797_k = vanilla("creeper", EntityClassification.MONSTER);
	public static final EntityType<?> field_200737_ac = vanilla("sheep", EntityClassification.CREATURE);
	public static final EntityType<?> field_200748_an = vanilla("spider", EntityClassification.MONSTER);
	public static final EntityType<?> field_200803_q = vanilla("enderman", EntityClassification.MONSTER);
	public static final EntityType<?> field_200795_i = vanilla("chicken", EntityClassification.CREATURE);
	public static final EntityType<?> field_203780_j = vanilla("cod", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_200784_X = vanilla("pig", EntityClassification.CREATURE);
	public static final EntityType<?> field_200749_ao = vanilla("squid", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_204262_at = vanilla("tropical_fish", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_203779_Z = vanilla("pufferfish", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_203778_ae = vanilla("salmon", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_200763_C = vanilla("husk", EntityClassification.MONSTER);
	public static final EntityType<?> field_226289_e_ = vanilla("bee", EntityClassification.CREATURE);
	public static final EntityType<?> field_220356_B = vanilla("fox", EntityClassification.CREATURE);
	public static final EntityType<?> field_220353_aa = vanilla("panda", EntityClassification.CREATURE);
	public static final EntityType<?> field_220350_aJ = vanilla("pillager", EntityClassification.MONSTER);
	public static final EntityType<?> field_205137_n = vanilla("dolphin", EntityClassification.WATER_CREATURE);
	public static final EntityType<?> field_200794_h = vanilla("cave_spider", EntityClassification.MONSTER);
	public static final EntityType<?> field_200792_f = vanilla("blaze", EntityClassification.MONSTER);
	public static final EntityType<?> field_200791_e = vanilla("bat", EntityClassification.AMBIENT);
	public static final EntityType<?> field_200771_K = vanilla("magma_cube", EntityClassification.MONSTER);
	public static final EntityType<?> field_200762_B = vanilla("horse", EntityClassification.CREATURE);
	public static final EntityType<?> field_200756_av = vanilla("villager", EntityClassification.MISC);
	public static final EntityType<?> field_200736_ab = vanilla("rabbit", EntityClassification.CREATURE);
	private final EntityType.IFactory<T> factory;
	private final EntityClassification classification;
	private final float width;
	private final float height;
	private final boolean fireImmune;

	public EntityType(EntityType.IFactory<T> factory, EntityClassification classification, float width, float height, boolean fireImmune) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
	}

	/** A new entity of this type in the world. */
	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public EntityClassification classification() {
		return classification;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public boolean fireImmune() {
		return fireImmune;
	}

	@Override
	public String toString() {
		return "EntityType{" + getRegistryName() + "}";
	}

	/** A vanilla type that extra_dim's biomes spawn: the stand-in has none of vanilla's mob classes, so it can't make one (its size is the builder's default). */
	private static EntityType<?> vanilla(String name, EntityClassification classification) {
		EntityType<Entity> type = new EntityType<>((t, world) -> {
			throw new UnsupportedOperationException("The stand-in has no " + name + " entity");
		}, classification, 0.6f, 1.8f, false);
		net.minecraftforge.registries.ForgeRegistries.ENTITIES.register(type.setRegistryName(new net.minecraft.util.ResourceLocation(name)));
		return type;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6f;
		private float height = 1.8f;
		private boolean fireImmune;

		private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
			return new EntityType.Builder<>(factory, classification);
		}

		public EntityType.Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType.Builder<T> func_220320_c() {
			this.fireImmune = true;
			return this;
		}

		/** Network tracking: the stand-in has no network. */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		/**
		 * Ignored, unlike the game's builder, which stores the range for its entity tracker.
		 */
		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		/**
		 * Ignored, unlike the game's builder, which stores how often the tracker sends updates.
		 */
		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		/** The client's factory from the spawn message: the stand-in has no client. */
		public EntityType.Builder<T> setCustomClientFactory(BiFunction<FMLPlayMessages.SpawnEntity, World, T> factory) {
			return this;
		}

		/**
		 * The id is ignored here; the game's build uses it to look up the entity's data fixer
		 * type.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, classification, width, height, fireImmune);
		}
	}
}
