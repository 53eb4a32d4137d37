// Stand-in for Minecraft 1.16.5's MathHelper: only what extra_dim calls.
package net.minecraft.util.math;

public class MathHelper {
	public static int func_76128_c(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
}
