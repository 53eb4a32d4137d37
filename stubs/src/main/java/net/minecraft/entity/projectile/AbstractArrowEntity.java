// Stand-in for Minecraft 1.16.5's AbstractArrowEntity: only what extra_dim calls.
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** An arrow keeps its owner, motion, damage, knockback and pickup rule; its tick moves it along its motion, sticks it in the first block that is not air and hurts the first living entity other than its owner that it reaches. */
public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private Entity owner;
	private Vector3d motion = Vector3d.field_186680_a;
	private double damage = 2.0D;
	private int knockback;
	private boolean critArrow;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosRaw(x, y, z);
	}

	/** An arrow leaving the shooter's eyes; a player's arrows may be picked up. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_(), world);
		this.owner = shooter;
		if (shooter instanceof PlayerEntity)
			this.field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public Entity func_234616_v_() {
		return owner;
	}

	/** Sends the arrow along (x, y, z) at the velocity, spread at random by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075D * inaccuracy;
		java.util.Random random = field_70170_p.random;
		// A zero direction gives NaN motion here; vanilla normalizes it to a zero vector.
		motion = new Vector3d((x / length + random.nextGaussian() * spread) * velocity, (y / length + random.nextGaussian() * spread) * velocity,
				(z / length + random.nextGaussian() * spread) * velocity);
	}

	public Vector3d motion() {
		return motion;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double damage() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public int knockback() {
		return knockback;
	}

	public void func_70243_d(boolean critArrow) {
		this.critArrow = critArrow;
	}

	/** The stack a player gets on picking the arrow up. */
	protected abstract ItemStack func_184550_j();

	/** After the arrow has hurt a living entity. */
	protected void func_184548_a(LivingEntity entity) {
	}

	/**
	 * One tick of flight: moves along the motion in short steps, stopping in the first block that is not air or hitting the
	 * first living entity (not its owner) whose box holds its point; then slows and falls.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		double length = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c);
		int steps = Math.max(1, (int) Math.ceil(length / 0.25D));
		for (int i = 1; i <= steps; i++) {
			double x = func_226277_ct_() + motion.field_72450_a / steps;
			double y = func_226278_cu_() + motion.field_72448_b / steps;
			double z = func_226281_cx_() + motion.field_72449_c / steps;
			setPosRaw(x, y, z);
			if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() != Material.field_151579_a) {
				field_70254_i = true;
				motion = Vector3d.field_186680_a;
				return;
			}
			for (Entity entity : field_70170_p.entities())
				if (entity instanceof LivingEntity && entity != owner && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(new AxisAlignedBB(x, y, z, x, y, z))) {
					hit((LivingEntity) entity, length);
					return;
				}
		}
		// Air drag and gravity are as in vanilla; vanilla's water drag is absent here.
		motion = new Vector3d(motion.field_72450_a * 0.99D, motion.field_72448_b * 0.99D - 0.05D, motion.field_72449_c * 0.99D);
	}

	/**
	 * The hit: a burning arrow sets the entity on fire for 5 seconds; the damage is the speed times the arrow's damage, rounded up;
	 * if it hurt, the push along the flight (the stand-in keeps no motion for entities, so it moves the entity), one arrow more in
	 * it and the arrow's own effects. The arrow is gone.
	 */
	private void hit(LivingEntity entity, double speed) {
		if (fireTicks() > 0)
			entity.func_70015_d(5);
		// The crit flag adds no random bonus damage here, unlike vanilla.
		if (entity.func_70097_a(new DamageSource("arrow"), (float) Math.ceil(speed * damage))) {
			double horizontal = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
			if (knockback > 0 && horizontal > 0)
				entity.setPosRaw(entity.func_226277_ct_() + motion.field_72450_a / horizontal * knockback * 0.6D, entity.func_226278_cu_(),
						entity.func_226281_cx_() + motion.field_72449_c / horizontal * knockback * 0.6D);
			entity.func_85034_r(entity.func_85035_bI() + 1);
			func_184548_a(entity);
		}
		// Removed even when the damage failed; vanilla bounces the arrow back instead.
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
