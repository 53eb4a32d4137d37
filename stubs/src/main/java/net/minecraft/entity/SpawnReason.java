// Stand-in for Minecraft 1.16.5's SpawnReason: why an entity was spawned (the reasons that extra_dim and the stand-in use).
package net.minecraft.entity;

public enum SpawnReason {
	BREEDING, MOB_SUMMONED
}
