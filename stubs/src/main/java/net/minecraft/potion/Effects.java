// Stand-in for Minecraft 1.16.5's Effects: the effects that extra_dim names.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76443_y = new Effect(true);
	public static final Effect field_76424_c = new Effect(false);
}
