/*
 * Defines a large tameable, breedable creature: a static entity type, spawn egg registration and a
 * seven-value attribute map mirror the other entity elements. The nested CustomEntity sets up
 * retaliation, following, wandering, tempting and breeding goals. It plays mod sounds from the
 * sound registry and always drops leather on death. Its interaction handler routes a held item
 * through spawn-egg, client-prediction, healing, taming and fallback branches. Each of these
 * except the spawn-egg branch tests the item with func_70877_b, a fixed list of leaf and plant
 * items that also serves as the breeding check.
 */
package extra_dimensions.entity;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.block.BirchLeaves2Block;
import extra_dimensions.block.BirchLeavesBlock;
import extra_dimensions.block.CherryLeavesBlock;
import extra_dimensions.block.DriedLeavesBlock;
import extra_dimensions.block.LeavesNormalBlock;
import extra_dimensions.block.MagicLeavesBlock;
import extra_dimensions.block.SeawoodLeavesBlock;
import extra_dimensions.block.SunsetLeavesBlock;
import extra_dimensions.block.UnderOakLeavesBlock;
import extra_dimensions.block.WaterLeavesBlock;
import extra_dimensions.block.WisteriaLeavesBlock;
import extra_dimensions.block.WorldTreeLeavesBlock;
import extra_dimensions.entity.renderer.AncientElephantRenderer;
import extra_dimensions.item.ElephantLeatherItem;
import extra_dimensions.itemgroup.EntitiesItemGroup;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@ExtraDimModElements.ModElement.Tag
public class AncientElephantEntity extends ExtraDimModElements.ModElement {
	/**
	 * Shared by the packet constructor, the spawn egg, the attribute handler and the breeding
	 * method. The tracking range of 110 is wider than the 64 used for the flying mob.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(110).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2.9f, 3.5f)).func_206830_a("ancient_elephant")
					.setRegistryName("ancient_elephant");
	/**
	 * The number passed to super is handed to the element base class unchanged.
	 */
	public AncientElephantEntity(ExtraDimModElements instance) {
		super(instance, 321);
		FMLJavaModLoadingContext.get().getModEventBus().register(new AncientElephantRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -13421773, new Item.Properties().func_200916_a(EntitiesItemGroup.tab))
				.setRegistryName("ancient_elephant_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Seven base values are layered on the MobEntity defaults and stored under the shared
			// type. The put must happen before any instance spawns.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
			ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 32);
			ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1.5);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.5);
			event.put(entity, ammma.func_233813_a_());
		}
	}
	/**
	 * Being a TameableEntity gives the owner and tamed state that the interaction handler tests.
	 */
	public static class CustomEntity extends TameableEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		 
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// HurtByTargetGoal is the only target goal, so the creature picks a target only after
			// it is hit.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, 1, 15, 15));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The one tempting item is also in the func_70877_b list, so it both lures the
			// creature and feeds or breeds it.
			this.field_70714_bg.func_75776_a(6, new TemptGoal(this, 1, Ingredient.func_199804_a(new IItemProvider[]{Blocks.field_196608_cF.func_199767_j()}), false));
			this.field_70714_bg.func_75776_a(7, new BreedGoal(this, (double) 1));
		}
		 
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		 
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drops, one leather stack is always added, regardless of looting
			// or cause.
			this.func_199701_a_(new ItemStack(ElephantLeatherItem.block));
		}
		 
		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("extra_dim:elephant_living"));
		}
		 
		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the mod step sound directly with fixed float arguments instead of the
			// inherited step handling.
			this.func_184185_a((SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("extra_dim:elephant_walk")), 0.15f, 1);
		}
		 
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("extra_dim:elephant_hurt"));
		}
		 
		@Override
		public SoundEvent func_184615_bR() {
			return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("extra_dim:elephant_die"));
		}
		 
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			Item item = itemstack.func_77973_b();
			// Spawn eggs skip all feeding and taming logic and go straight to the superclass.
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_230254_b_(sourceentity, hand);
			} else if (this.field_70170_p.func_201670_d()) {
				retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
			} else {
				if (this.func_70909_n()) {
					if (this.func_152114_e(sourceentity)) {
						// Food items heal by the food's own value, and other listed items heal a
						// flat 4. Either happens only while current health is below maximum, so
						// feeding at full health falls through to the superclass.
						if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i((float) item.func_219967_s().func_221466_a());
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
							this.func_175505_a(sourceentity, itemstack);
							this.func_70691_i(4);
							retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
						} else {
							retval = super.func_230254_b_(sourceentity, hand);
						}
					}
				} else if (this.func_70877_b(itemstack)) {
					this.func_175505_a(sourceentity, itemstack);
					// Taming needs a 1-in-3 roll and onAnimalTame returning false. Each attempt
					// consumes the item, even when it fails.
					if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
						this.func_193101_c(sourceentity);
						// Status byte 7 is broadcast for a successful tame and 6 for a failed one.
						this.field_70170_p.func_72960_a(this, (byte) 7);
					} else {
						this.field_70170_p.func_72960_a(this, (byte) 6);
					}
					// Runs after any taming attempt, whether or not the roll succeeded.
					this.func_110163_bv();
					retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
				} else {
					retval = super.func_230254_b_(sourceentity, hand);
					// Only an interaction the superclass reports as SUCCESS or CONSUME triggers
					// the func_110163_bv call.
					if((retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)) {
						this.func_110163_bv();
					}
				}
			}
			// Reached on every path, including PASS and the spawn-egg branch.
			sourceentity.func_184220_m(this);
			return retval;
		}
		 
		@Override
		public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
			// The partner argument is not read, so the child is always a fresh instance of the
			// shared type. It is initialised as a breeding spawn with no group data or NBT.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
			retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
			return retval;
		}
		
		public boolean func_70877_b(ItemStack stack) {
		// A null stack is rejected first so that the comparisons below never dereference it. Each
		// check compares the stack's item to a block's item form. The first match returns true,
		// and anything unmatched falls through to false.
		if (stack == null)
			return false;
			if (WorldTreeLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (WisteriaLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (WaterLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (SeawoodLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (DriedLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (UnderOakLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (SunsetLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (BirchLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (BirchLeaves2Block.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (LeavesNormalBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (CherryLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (MagicLeavesBlock.block.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196642_W.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196642_W.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196645_X.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196647_Y.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196648_Z.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196572_aa.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196674_t.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196675_u.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196676_v.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196678_w.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196679_x.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196680_y.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196608_cF.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_150349_c.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196554_aH.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196804_gh.func_199767_j() == stack.func_77973_b())
				return true;
			if (Blocks.field_196805_gi.func_199767_j() == stack.func_77973_b())
				return true;
			return false;
		}
		
	}
}
