// Stand-in for Minecraft 1.16.5's TexturedParticle: a particle drawn as a textured square of its scale.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class TexturedParticle extends Particle {
	protected float field_70544_f = 0.1F;

	protected TexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
