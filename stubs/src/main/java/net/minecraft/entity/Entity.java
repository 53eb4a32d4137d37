// Stand-in for Minecraft 1.16.5's Entity: only what extra_dim calls.
package net.minecraft.entity;

public abstract class Entity {
}
