// Stand-in for Minecraft 1.16.5's EntityClassification: the spawn categories that extra_dim names.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
