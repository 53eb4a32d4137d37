// Stand-in for Minecraft 1.16.5's Entity: only what extra_dim calls.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	public World field_70170_p;
	protected final Random field_70146_Z;
	private boolean noGravity;
	private float fallDistance;
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private boolean removed;
	public float field_70177_z;
	public float field_70125_A;
	private int tickCount;
	private boolean silent;
	private Entity vehicle;
	private final java.util.List<Entity> passengers = new java.util.ArrayList<>();
	private int portalCooldown;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		// Seeded from the world here; Minecraft's entity Random is unseeded.
		this.field_70146_Z = world == null ? new Random() : new Random(world.random.nextLong());
	}

	public EntityType<?> type() {
		return type;
	}

	public final double func_226277_ct_() {
		return x;
	}

	public final double func_226278_cu_() {
		return y;
	}

	public final double func_226281_cx_() {
		return z;
	}

	public void setPosRaw(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Moves the entity to the spot, facing the given yaw and pitch. */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosRaw(x, y, z);
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	/** One tick of the entity, run by its world's tick: then the block it stands in acts on it (a portal takes it away). */
	public void func_70071_h_() {
		// Minecraft's tick has no block check; its move makes one.
		func_70030_z();
		checkInsideBlocks();
	}

	/** The base of each tick: counts the entity's ticks and runs down its portal cooldown. */
	public void func_70030_z() {
		tickCount++;
		if (portalCooldown > 0)
			portalCooldown--;
	}

	/** The block at the entity's feet acts on the entity inside it. */
	public void checkInsideBlocks() {
		if (removed)
			return;
		// Feet block only; Minecraft's covers every block the box touches.
		BlockPos pos = func_233580_cy_();
		net.minecraft.block.BlockState state = field_70170_p.func_180495_p(pos);
		state.func_177230_c().func_196262_a(state, field_70170_p, pos, this);
	}

	/** Gets on the vehicle (off any other first); false if it is itself or already carries it. */
	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = null;
	}

	/** Whether it rides something. */
	public boolean func_184218_aH() {
		return vehicle != null;
	}

	/** Whether something rides it. */
	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	/** Whether it may change dimension: all but the bosses, and the stand-in has none. */
	public boolean func_184222_aU() {
		return true;
	}

	/** Whether it came through a portal too lately to take another. */
	public boolean func_242280_ah() {
		return portalCooldown > 0;
	}

	/** Starts the portal cooldown over: 300 ticks. */
	public void func_242279_ag() {
		portalCooldown = 300;
	}

	/** The server of the entity's world, or null for a world that no server holds. */
	public net.minecraft.server.MinecraftServer func_184102_h() {
		return field_70170_p instanceof net.minecraft.world.server.ServerWorld ? ((net.minecraft.world.server.ServerWorld) field_70170_p).server() : null;
	}

	/**
	 * Moves the entity to the destination world where the teleporter's portal info says, facing as it says, and returns it;
	 * null (staying put) when the teleporter gives no portal info. The same entity goes over: the stand-in copies none.
	 */
	public Entity changeDimension(net.minecraft.world.server.ServerWorld destination, net.minecraftforge.common.util.ITeleporter teleporter) {
		if (field_70170_p.field_72995_K || removed)
			return null;
		net.minecraft.block.PortalInfo info = teleporter.getPortalInfo(this, destination, world -> null);
		if (info == null)
			return null;
		field_70170_p.takeOut(this);
		func_70012_b(info.pos.field_72450_a, info.pos.field_72448_b, info.pos.field_72449_c, info.yaw, info.pitch);
		destination.func_217376_c(this);
		return this;
	}

	/** The ticks the entity has lived. */
	public int tickCount() {
		return tickCount;
	}

	/** Drops the stack where the entity stands, as an item entity in its world (on the server side only). */
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.isEmpty() || field_70170_p.field_72995_K)
			return null;
		// No pickup delay here; Minecraft gives drops the default one.
		ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** Whether gravity leaves the entity alone (it flies or floats). */
	public boolean isNoGravity() {
		return noGravity;
	}

	/** Plays the sound where the entity is, unless it is silent: the world records it. */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		// Always NEUTRAL here; Minecraft asks the entity, HOSTILE for monsters.
		if (!silent)
			field_70170_p.func_184148_a(null, x, y, z, sound, SoundCategory.NEUTRAL, volume, pitch);
	}

	/** The sound of a step on the block: the entity's own kind says it. */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	/** The fall so far, after a move by y: falling adds to it; on the ground the fall is taken (func_225503_b_) and starts over. */
	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			// Multiplier fixed at 1; Minecraft lets the landed-on block set it.
			if (fallDistance > 0)
				func_225503_b_(fallDistance, 1.0F);
			fallDistance = 0;
		} else if (y < 0) {
			fallDistance -= y;
		}
	}

	/** Takes a fall of the distance; true if it hurt. A plain entity takes none. */
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	/** The entity's box: its type's width and height, standing on its position. */
	public AxisAlignedBB func_174813_aQ() {
		float half = func_213311_cf() / 2;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + (type == null ? 0 : type.height()), z + half);
	}

	public double func_70068_e(Entity other) {
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public final Vector3d func_174824_e(float partialTicks) {
		// partialTicks ignored; Minecraft blends old and new positions.
		return new Vector3d(x, y + func_70047_e(), z);
	}

	/** The width of the entity's box: its type's. */
	public final float func_213311_cf() {
		return type == null ? 0.0F : type.width();
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	/** Whether the entity was removed from its world. */
	public boolean isRemoved() {
		return removed;
	}

	/** The unit vector the entity looks along. */
	public final Vector3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(field_70177_z);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/** The eyes' height above the feet: 0.85 of the type's height. */
	public float func_70047_e() {
		return type == null ? 0.0F : type.height() * 0.85F;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public int fireTicks() {
		return fireTicks;
	}
}
