// Stand-in for Minecraft 1.16.5's GrassColors: the grass colour for a climate, read from the grass colour map that the client loads (white until one is loaded: the stand-in has no textures).
package net.minecraft.world;

public class GrassColors {
	private static int[] colorMap = new int[0];

	/** Loads the 256 by 256 colour map, row by row. */
	public static void setColorMap(int[] pixels) {
		colorMap = pixels;
	}

	/** The map is a triangle: across by temperature (hot on the left), down by humidity, the downfall scaled by the temperature. */
	public static int func_77480_a(double temperature, double humidity) {
		humidity = humidity * temperature;
		int column = (int) ((1.0D - temperature) * 255.0D);
		int row = (int) ((1.0D - humidity) * 255.0D);
		int index = row << 8 | column;
		// Past the map's end Minecraft gives -65281, not white.
		return index < colorMap.length ? colorMap[index] : 0xFFFFFF;
	}
}
