// Stand-in for Minecraft 1.16.5's ChunkGenerator: only named by the features' signatures; the stand-in generates no terrain.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
