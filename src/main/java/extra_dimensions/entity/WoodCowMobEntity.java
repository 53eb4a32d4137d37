/*
 * Defines a cow-sized passive creature and wires it into the mod's element system. The static
 * `entity` type is built once at class load. The constructor subscribes the renderer's model
 * handler and the attribute handler on the mod event bus, and `initElements` queues the type and a
 * spawn egg for registration. Each `CustomEntity` runs a tick procedure with its world and
 * coordinates. It accepts a long list of log and plank items in `func_70877_b`, and breeding
 * creates a fresh instance of the same static type.
 */
package extra_dimensions.entity;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.BurntWoodLogBlock;
import extra_dimensions.block.BurntWoodPlanksBlock;
import extra_dimensions.block.CherryLogBlock;
import extra_dimensions.block.CherryPlanksBlock;
import extra_dimensions.block.HellLogBlock;
import extra_dimensions.block.HellPlanksBlock;
import extra_dimensions.block.MagicLogBlock;
import extra_dimensions.block.MagicPlanksBlock;
import extra_dimensions.block.SeawoodLogBlock;
import extra_dimensions.block.SeawoodPlanksBlock;
import extra_dimensions.block.SunsetWoodLogBlock;
import extra_dimensions.block.SunsetWoodPlanksBlock;
import extra_dimensions.block.UnderBirchLogBlock;
import extra_dimensions.block.UnderBirchPlanksBlock;
import extra_dimensions.block.UnderOakLogBlock;
import extra_dimensions.block.UnderOakPlanksBlock;
import extra_dimensions.block.WorldTreeLogBlock;
import extra_dimensions.block.WorldTreePlanksBlock;
import extra_dimensions.entity.renderer.WoodCowMobRenderer;
import extra_dimensions.itemgroup.EntitiesItemGroup;
import extra_dimensions.procedures.WoodCowMobOnEntityTickUpdateProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class WoodCowMobEntity extends ExtraDimModElements.ModElement {
	/**
	 * Built once when the class loads and shared by both `CustomEntity` constructors, the
	 * attribute handler, the spawn egg and the breeding method, so every instance uses this one
	 * type. `setCustomClientFactory` lets the client build instances through the packet
	 * constructor, with a tracking range of 64 and an update interval of 3. The size passed to
	 * `func_220321_a` is 1 by 1.5.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(1f, 1.5f)).func_206830_a("wood_cow_mob").setRegistryName("wood_cow_mob");;
	/**
	 * Passes 329 to the element base class. Both handlers go on the mod event bus here; if
	 * `EntityAttributesRegisterHandler` is not registered, its `put` never runs for this type.
	 */
	public WoodCowMobEntity(ExtraDimModElements instance) {
		super(instance, 329);
		FMLJavaModLoadingContext.get().getModEventBus().register(new WoodCowMobRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Only suppliers are queued, so the type and the egg are handed over when the element
		// system asks for them, not during construction.
		elements.entities.add(() -> entity);
		// The two negative ints are the spawn egg's colours, passed unchanged. The egg is placed
		// in `EntitiesItemGroup.tab`.
		elements.items.add(() -> new SpawnEggItem(entity, -5932742, -8167637, new Item.Properties().func_200916_a(EntitiesItemGroup.tab))
				.setRegistryName("wood_cow_mob_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Attribute values must be put for `entity` before instances spawn, which is why this handler
	 * is subscribed in the element constructor.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base map that `MobEntity.func_233666_p_` returns. Each
			// `func_233815_a_` call returns a builder that is reassigned, and the five values
			// (0.2, 10, 0, 3, 16) are built into one map by `func_233813_a_` and put for `entity`.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client-side path used by the custom client factory. The packet is ignored and the shared
		 * static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Sets `field_70728_aV` to 0 and calls `func_94061_f(false)` on every new instance, on
			// both server and client.
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawning packet; this is what makes the client build the entity
			// through the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The inherited goals are added first, then seven goals numbered 1 through 7. Both
			// `TemptGoal`s use items that `func_70877_b` also accepts: `Items.field_151015_O` and
			// the item of `Blocks.field_196617_K`.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new BreedGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(2,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[] { Items.field_151015_O }), false));
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1,
					Ingredient.func_199804_a(new IItemProvider[] { Blocks.field_196617_K.func_199767_j() }), false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(7, new PanicGoal(this, 1.8));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited drops and adds one stack of `Blocks.field_196617_K`, no
			// matter the looting level or who dealt the hit.
			func_199701_a_(new ItemStack(Blocks.field_196617_K));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up from the Forge registry by name on every call rather than
			// cached.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.death"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Reads the position after `super.func_70030_z()`, so the procedure sees coordinates
			// from the current tick.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local `entity` shadows the static `EntityType` field, so the map below carries
			// this instance, not the type.
			Entity entity = this;
			// A new HashMap with the keys world, x, y, z and entity is built on every call and
			// passed to the procedure. The procedure reads its inputs by these key names, so
			// renaming a key changes what it gets.
			WoodCowMobOnEntityTickUpdateProcedure
					.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", field_70170_p),
							new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
							new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The partner `ageable` is not used: the offspring is always a new instance of the
			// static type, cast to `CustomEntity`. It is then initialised with
			// `SpawnReason.BREEDING`, the difficulty at its own position and null data and NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack returns false before any item is read. Otherwise the stack's item is
			// compared by identity against each block's item in turn, and the first match returns
			// true. The list covers the vanilla `Blocks` entries, every mod log and plank block
			// imported above, and `Items.field_151015_O`; any other item falls through to false.
			if (stack == null)
				return false;
			if (Blocks.field_196617_K.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196617_K.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196618_L.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196619_M.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196620_N.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196621_O.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196621_O.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196623_P.func_199767_j() == stack.func_77973_b())
				return true;
			if (WorldTreePlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (SeawoodPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (HellPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (BurntWoodPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (UnderOakPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (SunsetWoodPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (UnderBirchPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (CherryPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (MagicPlanksBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196662_n.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196664_o.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196666_p.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196668_q.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196670_r.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196672_s.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_235344_mC_.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_235345_mD_.func_199767_j() == stack.func_77973_b())
				return true;
			if (WorldTreeLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (SeawoodLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (HellLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (BurntWoodLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (UnderOakLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (SunsetWoodLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (UnderBirchLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (CherryLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (MagicLogBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (Items.field_151015_O == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
