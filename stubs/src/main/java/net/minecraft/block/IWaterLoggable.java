// Stand-in for Minecraft 1.16.5's IWaterLoggable: a block that can hold water in its spot.
package net.minecraft.block;

/**
 * Empty here; Minecraft's has default fluid methods.
 */
public interface IWaterLoggable {
}
