/*
 * Registers a breedable passive mob from four pieces that all share the static `entity` field: the
 * entity type, a spawn egg, an attribute map and a renderer handler. The constructor puts the
 * renderer and attribute handlers on the mod event bus. initElements queues suppliers for the type
 * and the egg, and the attribute event later stores its map under that same type. CustomEntity
 * supplies goals, drops, cow sounds and breeding, and on every func_70030_z call it passes its
 * world, its coordinates and itself to UnderCowOnEntityTickUpdateProcedure. A spawn on the client
 * runs through NetworkHooks and the custom client factory, and both paths end in the same
 * constructor.
 */
package extra_dimensions.entity;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.entity.renderer.UnderCowRenderer;
import extra_dimensions.item.UnderBeefItem;
import extra_dimensions.itemgroup.EntitiesItemGroup;
import extra_dimensions.procedures.UnderCowOnEntityTickUpdateProcedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
public class UnderCowEntity extends ExtraDimModElements.ModElement {
	/**
	 * Built once, when the class loads. The server factory and the custom client factory both
	 * point at CustomEntity constructors, so the packet from func_213297_N is rebuilt on the
	 * client through the packet constructor.
	 */
	public static EntityType entity = (EntityType.Builder.<UnderCowEntity.CustomEntity>func_220322_a(UnderCowEntity.CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(UnderCowEntity.CustomEntity::new).func_220321_a(1f, 1.5f)).func_206830_a("under_cow").setRegistryName("under_cow");
	public UnderCowEntity(ExtraDimModElements instance) {
		super(instance, 877);
		// Both handlers go on the mod event bus. Their @SubscribeEvent methods only receive events
		// once they are registered, so dropping either line loses the renderer setup or the
		// attribute map.
		FMLJavaModLoadingContext.get().getModEventBus().register(new UnderCowRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@SuppressWarnings("unchecked")
	@Override
	public void initElements() {
		// These are suppliers, not instances, so the type and the egg are produced only when the
		// element lists are read. The egg's lambda reads the static entity field at that moment.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes two colour ints, here -4255084 and -46207, and the egg is listed in
		// EntitiesItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -4255084, -46207, new Item.Properties().func_200916_a(EntitiesItemGroup.tab)).setRegistryName("under_cow_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the MobEntity default map and sets five attributes to 0.2, 10, 0, 3 and
			// 16.0. Each func_233815_a_ returns the builder, which is reassigned, and the built
			// map is stored under the same static entity used for registration.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16.0);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends AnimalEntity {
		/**
		 * Client-side entry point. The packet argument is never read, so the instance is built
		 * from the static type exactly as a server spawn is.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which makes the client use the custom client
			// factory declared on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first, then adds seven goals numbered 1 to 7. The items in the two
			// TemptGoals are the same two items func_70877_b accepts, so edit both places
			// together.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new BreedGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(2, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new IItemProvider[]{Items.field_151015_O}), false));
			this.field_70714_bg.func_75776_a(3, new TemptGoal(this, 1.0, Ingredient.func_199804_a(new IItemProvider[]{Items.field_151043_k}), false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.0));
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
			// The inherited behaviour runs first. After it, exactly one UnderBeefItem.block stack
			// is added, whatever the looting value or recentlyHitIn.
			this.func_199701_a_(new ItemStack(UnderBeefItem.block));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The path has no namespace, so ResourceLocation resolves it under minecraft. The
			// registry is searched on every call rather than cached, and the hurt and death sounds
			// below work the same way.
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
			// The inherited step runs before the coordinates are read, so the procedure sees the
			// state left after it.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity field for the rest of the method, so `entity`
			// here means this instance, not the EntityType.
			Entity entity = this;

			// Collects the five inputs into a HashMap keyed by world, x, y, z and entity. The
			// procedure receives nothing else, so any new input has to be added here under the key
			// it reads.
			UnderCowOnEntityTickUpdateProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", this.field_70170_p), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}

		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The child is made from the static type, not from the ageable partner passed in. The
			// cast holds only because that type's factory is CustomEntity::new.
			UnderCowEntity.CustomEntity retval = (UnderCowEntity.CustomEntity) entity.func_200721_a(serverWorld);
			// Finishes spawning the child with SpawnReason.BREEDING, the difficulty at the child's
			// own position, and null data and NBT.
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// A null stack returns false before func_77973_b is called on it. Only
			// Items.field_151015_O and Items.field_151043_k return true, and every other item
			// falls through to false.
			if (stack == null)
				return false;
			if (Items.field_151015_O == stack.func_77973_b())
				return true;
			if (Items.field_151043_k == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
