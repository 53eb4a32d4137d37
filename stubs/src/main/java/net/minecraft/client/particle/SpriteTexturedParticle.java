// Stand-in for Minecraft 1.16.5's SpriteTexturedParticle: a textured particle that takes its sprite from its type's sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends TexturedParticle {
	protected IAnimatedSprite sprites;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/** Takes a sprite of the set at random (the stand-in keeps the set). */
	public void func_217568_a(IAnimatedSprite sprites) {
		this.sprites = sprites;
	}
}
