// Stand-in for Minecraft 1.16.5's MathHelper: only what extra_dim calls.
package net.minecraft.util.math;

public class MathHelper {
	/**
	 * Exact here; Minecraft reads sine from a table, so its results differ slightly.
	 */
	public static float func_76126_a(float value) {
		return (float) Math.sin(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static int floor(double value) {
		int i = (int) value;
		return value < i ? i - 1 : i;
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}
}
