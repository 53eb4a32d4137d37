// Stand-in for Minecraft 1.16.5's DifficultyInstance: the local difficulty at a spot (extra_dim only passes it on).
package net.minecraft.world;

public class DifficultyInstance {
}
