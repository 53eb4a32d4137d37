// Stand-in for Minecraft 1.16.5's MobEntity: only what extra_dim calls. A mob keeps its goals by priority (the AI itself is the engine's: goals are kept, not run).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	protected final GoalSelector field_70714_bg = new GoalSelector();
	protected final GoalSelector field_70715_bh = new GoalSelector();
	protected MovementController field_70765_h = new MovementController(this);
	protected PathNavigator field_70699_by;
	private LivingEntity target;
	protected int field_70728_aV;
	private boolean noAi;
	private boolean persistent;
	private SpawnReason spawnReason;

	/** A mob: on the server it registers its goals. */
	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70699_by = new PathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	/** The entity the mob is after, or null. */
	public LivingEntity func_70638_az() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	/** Hits the target with the mob's attack damage; true if it hurt. */
	public boolean func_70652_k(Entity target) {
		// Unlike vanilla, this damage source names no attacker, and no knockback or enchantment
		// bonus applies.
		return target instanceof LivingEntity && ((LivingEntity) target).func_70097_a(new DamageSource("mob"), (float) attributeValue(Attributes.field_233823_f_));
	}

	/** A player's use of the hand on the mob: a plain mob does nothing with it. */
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	/** The attributes every mob has: max health and a follow range of 16. */
	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		// Vanilla also registers knockback resistance, movement speed, armor and more; here those
		// fall back to defaults.
		return new AttributeModifierMap.MutableAttribute().func_233814_a_(Attributes.field_233818_a_).func_233815_a_(Attributes.field_233819_b_, 16);
	}

	/** The first spawn of the mob; the stand-in remembers why it was spawned. */
	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, @Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
		this.spawnReason = reason;
		return livingdata;
	}

	/** Why the mob was spawned, or null if it never had its first spawn. */
	public SpawnReason spawnReason() {
		return spawnReason;
	}

	public GoalSelector goalSelector() {
		return field_70714_bg;
	}

	public GoalSelector targetSelector() {
		return field_70715_bh;
	}

	public void func_94061_f(boolean noAi) {
		this.noAi = noAi;
	}

	public void func_110163_bv() {
		this.persistent = true;
	}

	public boolean isPersistent() {
		return persistent;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	public SoundEvent func_184639_G() {
		return null;
	}
}
