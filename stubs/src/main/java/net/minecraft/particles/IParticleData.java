// Stand-in for Minecraft 1.16.5's IParticleData: a particle with its options, as named by a biome's ambience.
package net.minecraft.particles;

public interface IParticleData {
}
