// Stand-in for Minecraft 1.16.5's IAnimatedSprite: the set of sprites a particle type's json names; the stand-in draws nothing, so it holds no textures.
package net.minecraft.client.particle;

/**
 * Empty; Minecraft's picks a sprite by age or at random.
 */
public interface IAnimatedSprite {
}
