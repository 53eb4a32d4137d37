// Stand-in for Minecraft 1.16.5's ITooltipFlag: only what extra_dim calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
