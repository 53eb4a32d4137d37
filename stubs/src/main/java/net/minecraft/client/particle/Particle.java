// Stand-in for Minecraft 1.16.5's Particle: a particle's world, position, size, motion, lifetime, gravity and collision.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

/**
 * Lifetime starts at zero here; Minecraft's Particle constructor sets a random one.
 */
public abstract class Particle {
	protected final ClientWorld world;
	protected double x;
	protected double y;
	protected double z;
	protected double field_187129_i;
	protected double field_187130_j;
	protected double field_187131_k;
	protected float width = 0.6F;
	protected float height = 1.8F;
	protected int field_70547_e;
	protected float field_70545_g;
	protected boolean field_190017_n = true;

	protected Particle(ClientWorld world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	protected void func_187115_a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public abstract IParticleRenderType func_217558_b();

	public int lifetime() {
		return field_70547_e;
	}
}
