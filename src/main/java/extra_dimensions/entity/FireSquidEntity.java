/*
 * Defines a creature registered as "fire_squid" that extends AnimalEntity yet is classed MONSTER,
 * along with its spawn egg and attribute map. It uses the same shared-static-type layout as the
 * other elements. The squid swims randomly, fights back with a melee goal and refuses two damage
 * sources. It drops Items.field_151044_h and breeds with VolcanoLavaBlock.bucket or
 * Items.field_151129_at.
 */
package extra_dimensions.entity;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.VolcanoLavaBlock;
import extra_dimensions.entity.renderer.FireSquidRenderer;
import extra_dimensions.itemgroup.EntitiesItemGroup;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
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
public class FireSquidEntity extends ExtraDimModElements.ModElement {
	/**
	 * Unlike the cow and zombie builders, this one also calls func_220320_c. The rest matches:
	 * tracking range 64, update interval 3, and the packet constructor as client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<FireSquidEntity.CustomEntity>func_220322_a(FireSquidEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FireSquidEntity.CustomEntity::new)
			.func_220320_c().func_220321_a(0.8F, 2.1F)).func_206830_a("fire_squid").setRegistryName("fire_squid");
	public FireSquidEntity(ExtraDimModElements instance) {
		super(instance, 337);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FireSquidRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -46336, -24832, new Item.Properties().func_200916_a(EntitiesItemGroup.tab)).setRegistryName("fire_squid_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Sets the same five attributes as the cow, with a lower first value of 0.15 instead
			// of 0.2. The other values are 10, 0, 3 and 16.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.15);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, ammma.func_233813_a_());
		}
	}

	public static class CustomEntity extends AnimalEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Set to 3, where the cow and zombie use 0.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are kept alongside these four. The movement goal here is
			// RandomSwimmingGoal with arguments 1 and 40, rather than a walking goal.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false) {
				// Returns 4.0 plus the square of the target's func_213311_cf result, so a value of
				// 1.0 gives 5.0.
				protected double func_179512_a(LivingEntity target) {
					return 4.0 + target.func_213311_cf() * target.func_213311_cf();
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, 1, 40));
			// Retaliation goes to field_70715_bh, apart from the other goals in field_70714_bg.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_203100_e;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One Items.field_151044_h stack is added after the inherited drops, independent of
			// looting.
			this.func_199701_a_(new ItemStack(Items.field_151044_h));
		}

		public SoundEvent func_184639_G() {
			// Looked up by name in Forge's sound registry on every call, resolving under the
			// minecraft namespace.
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76379_h or field_76369_e is refused by returning
			// false before super runs, so only other sources reach the inherited handling. The
			// identity comparison works because these are shared static constants.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// Offspring come from the static type, whose factory guarantees the CustomEntity cast.
			// They are initialised with SpawnReason.BREEDING at their own position.
			CustomEntity retval = (CustomEntity) (entity.func_200721_a(serverWorld));
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())),
					SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}

		public boolean func_70877_b(ItemStack stack) {
			// Accepts a non-null stack only if its item is VolcanoLavaBlock.bucket or
			// Items.field_151129_at, compared by identity. A stack of Items.field_151015_O, which
			// the cow accepts, returns false here.
			if (stack == null)
				return false;
			if ((VolcanoLavaBlock.bucket) == stack.func_77973_b())
				return true;
			if (Items.field_151129_at == stack.func_77973_b())
				return true;
			return false;
		}
	}
}
