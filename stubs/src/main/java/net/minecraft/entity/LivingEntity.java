// Stand-in for Minecraft 1.16.5's LivingEntity: only what extra_dim calls.
package net.minecraft.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	private final Map<Effect, Integer> effects = new LinkedHashMap<>();
	private int arrowCount;
	private ItemStack useItem = ItemStack.field_190927_a;
	private Hand useHand = Hand.MAIN_HAND;
	private int useItemRemaining;

	private final AttributeModifierMap attributes;
	private float health;
	private int deathTime;

	/** A living entity: its attributes are its type's (given by the attribute creation event), its health starts at its max health. */
	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = type == null ? null : GlobalEntityTypeAttributes.get(type);
		this.attributes = map != null ? map : new AttributeModifierMap.MutableAttribute().func_233813_a_();
		this.health = func_110138_aP();
	}

	/** The value of the attribute (its base value: the stand-in keeps no modifiers on entities). */
	public double attributeValue(Attribute attribute) {
		return attributes.value(attribute);
	}

	public final float func_110143_aJ() {
		return health;
	}

	public final float func_110138_aP() {
		return (float) attributeValue(Attributes.field_233818_a_);
	}

	public void func_70691_i(float amount) {
		if (health > 0)
			health = Math.min(func_110138_aP(), health + amount);
	}

	/** Sets the health, kept between none and the max health. */
	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(func_110138_aP(), health));
	}

	/** Takes the damage: health drops by the amount; at none left the entity dies. False if it could not be hurt. */
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || isRemoved() || health <= 0)
			return false;
		if (source.isFire() && type() != null && type().fireImmune())
			return false;
		// Unlike vanilla, armor, resistance and the hurt cooldown never reduce or block damage in
		// this stub.
		health = Math.max(0, health - amount);
		if (health <= 0)
			die(source);
		return true;
	}

	/** A fall deeper than three blocks hurts: one point a block beyond, times the multiplier. */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage <= 0)
			return false;
		func_70097_a(DamageSource.field_76379_h, damage);
		return true;
	}

	/** Dies: on the server its death loot drops where it lies. */
	public void die(DamageSource source) {
		if (!field_70170_p.field_72995_K)
			func_213333_a(source, 0, true);
	}

	/** The drops of the entity's own kind at death. */
	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	/** A tick: the base tick, the item in use, then the living step; a dead entity is removed twenty ticks after its death. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		updateUsingItem();
		func_70636_d();
		if (health <= 0 && ++deathTime >= 20)
			func_70106_y();
	}

	public void func_70636_d() {
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	/**
	 * Null in this stub; vanilla gives the generic hurt sound.
	 */
	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	/**
	 * Null in this stub; vanilla gives the generic death sound.
	 */
	public SoundEvent func_184615_bR() {
		return null;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			mainHand = stack;
		else
			offHand = stack;
	}

	/** The effects on the entity, each with its remaining ticks. */
	public Map<Effect, Integer> effects() {
		return Collections.unmodifiableMap(effects);
	}

	public void addEffect(Effect effect, int duration) {
		effects.put(effect, duration);
	}

	/** Clears every effect; true if there was any. */
	public boolean func_195061_cb() {
		boolean had = !effects.isEmpty();
		effects.clear();
		return had;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	/** Starts using the stack in the hand (eating, drawing a bow) for its use duration. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.isEmpty() || isUsingItem())
			return;
		useItem = stack;
		useHand = hand;
		useItemRemaining = stack.func_77973_b().func_77626_a(stack);
	}

	public Hand func_184600_cs() {
		return useHand;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	/** One tick of use: when the use duration has run out, the item finishes its use and leaves its result in the hand. */
	private void updateUsingItem() {
		if (!isUsingItem())
			return;
		if (--useItemRemaining == 0 && !field_70170_p.field_72995_K) {
			ItemStack used = useItem;
			useItem = ItemStack.field_190927_a;
			func_184611_a(useHand, used.func_77973_b().func_77654_b(used, field_70170_p, this));
		}
	}

	/** Lets go of the item in use before it finishes (releasing a drawn bow). */
	public void releaseUsingItem() {
		if (!isUsingItem())
			return;
		ItemStack used = useItem;
		useItem = ItemStack.field_190927_a;
		used.func_77973_b().func_77615_a(used, field_70170_p, this, useItemRemaining);
	}

	/** Eats the food: one of the stack is used up. */
	public ItemStack eat(World world, ItemStack food) {
		// Unlike vanilla, no food effects apply and no sound plays here.
		food.shrink(1);
		return food;
	}

	/** Shows the item breaking: nothing to show in the stand-in. */
	public void func_213334_d(Hand hand) {
	}
}
