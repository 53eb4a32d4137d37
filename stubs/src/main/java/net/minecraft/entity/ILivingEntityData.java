// Stand-in for Minecraft 1.16.5's ILivingEntityData: data passed between the spawns of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
