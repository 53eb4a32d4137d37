/*
 * Defines a baby quartz cow creature as a mod element. The static EntityType is built when the
 * class initializes. The constructor then adds a renderer model handler and an attribute handler
 * to the mod event bus, and initElements queues the type and a spawn egg for registration.
 * CustomEntity supplies the behaviour: goals, cow sounds, and a hand-off to
 * BabyQuartzCowOnInitialEntitySpawnProcedure from func_213386_a. The attribute handler, the spawn
 * egg and the packet constructor all read the same static entity field, so they all refer to one
 * EntityType instance.
 */
package extra_dimensions.entity;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.entity.renderer.BabyQuartzCowRenderer;
import extra_dimensions.itemgroup.EntitiesItemGroup;
import extra_dimensions.procedures.BabyQuartzCowOnInitialEntitySpawnProcedure;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class BabyQuartzCowEntity extends ExtraDimModElements.ModElement {
	/**
	 * Built once in a static initializer and shared everywhere below. setCustomClientFactory
	 * points at the packet constructor of CustomEntity. The size is 0.9 by 1, and the name given
	 * to func_206830_a matches the registry name baby_quartz_cow.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.9f, 1f)).func_206830_a("baby_quartz_cow").setRegistryName("baby_quartz_cow");

	public BabyQuartzCowEntity(ExtraDimModElements instance) {
		// The number 860 is passed unchanged to the ModElement constructor. Both handlers are
		// registered as instances, so the bus picks up their non-static @SubscribeEvent methods.
		super(instance, 860);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BabyQuartzCowRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The entity supplier always returns the shared static type. The item supplier below
		// builds a new SpawnEggItem each time it is called.
		elements.entities.add(() -> entity);
		// The two int arguments go straight into the spawn egg. The item gets
		// EntitiesItemGroup.tab through func_200916_a and is named baby_quartz_cow_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -15950, -6429, new Item.Properties().func_200916_a(EntitiesItemGroup.tab))
				.setRegistryName("baby_quartz_cow_spawn_egg"));
	}

	/**
	 * Nothing is done at common setup; all wiring happens in the constructor and initElements.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Starts from the map that MobEntity.func_233666_p_ returns and sets five attributes to fixed
	 * values (0.2, 6, 0, 3, 16). Each func_233815_a_ result is reassigned to ammma. func_233813_a_
	 * then builds the final map, which event.put stores against the static entity type.
	 */
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	/**
	 * Both constructors end in the (type, world) one. The packet form ignores its packet and
	 * substitutes the static entity type, which is why it can serve as the client factory.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set to 1 here, while the wood cow sets it to 0.
			field_70728_aV = 1;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is returned rather than the vanilla one, so the client
			// builds this creature through the custom client factory registered on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the inherited goals are kept. The six added goals are numbered 1
			// to 6, with the two TemptGoals, each for a single item at speed 1, ahead of walking,
			// looking, swimming and panic. PanicGoal is given 2 where the walking goals get 1.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[] { Items.field_151015_O }), false));
			this.field_70714_bg.func_75776_a(2,
					new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[] { Items.field_151128_bU }), false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new PanicGoal(this, 2));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name in the Forge registry on every call and cast to
			// SoundEvent. The hurt and death sounds below follow the same pattern.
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
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// super runs first and its result is returned unchanged at the end. The procedure call
			// in between only adds side effects.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity field, so from here on entity means this
			// creature, not the EntityType.
			Entity entity = this;
			{
				// The procedure receives exactly five String-keyed entries. The coordinates are
				// autoboxed to Double, and world is the IServerWorld passed into this method.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				BabyQuartzCowOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
