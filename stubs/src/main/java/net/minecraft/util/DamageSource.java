// Stand-in for Minecraft 1.16.5's DamageSource: only what extra_dim calls. A named kind of damage; fire damage is refused by fire-immune entities.
package net.minecraft.util;

public class DamageSource {
	/**
	 * Minecraft's drown and fall bypass armour; these don't.
	 */
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_82728_o = new DamageSource("anvil");
	private final String id;
	private boolean fire;

	public DamageSource(String id) {
		this.id = id;
	}

	/** Marks this as fire damage (lava, burning, fire blocks). */
	public DamageSource fire() {
		this.fire = true;
		return this;
	}

	public boolean isFire() {
		return fire;
	}

	@Override
	public String toString() {
		return "DamageSource{" + id + "}";
	}
}
