// Stand-in for Minecraft 1.16.5's CompoundNBT: a tag of saved data (extra_dim passes only null).
package net.minecraft.nbt;

public class CompoundNBT {
}
