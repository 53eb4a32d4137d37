// Stand-in for Minecraft 1.16.5's Material: the materials that extra_dim names.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air", false, false).replaceable();
	public static final Material field_151585_k = new Material("plant", false, false);
	public static final Material field_151575_d = new Material("wood", true, true);
	public static final Material field_151576_e = new Material("stone", true, true);
	public static final Material field_151578_c = new Material("dirt", true, true);
	public static final Material field_151577_b = new Material("grass", true, true);
	public static final Material field_151584_j = new Material("leaves", true, true);
	public static final Material WATER = new Material("water", false, false).replaceable();
	public static final Material field_151587_i = new Material("lava", false, false).replaceable();
	public static final Material field_151567_E = new Material("portal", false, false);
	public static final Material field_151594_q = new Material("miscellaneous", false, false);

	private final String name;
	private final boolean solid;
	private final boolean blocksMotion;
	private boolean replaceable;

	/**
	 * No colour, flammability or push reaction, unlike Minecraft's.
	 */
	private Material(String name, boolean solid, boolean blocksMotion) {
		this.name = name;
		this.solid = solid;
		this.blocksMotion = blocksMotion;
	}

	private Material replaceable() {
		this.replaceable = true;
		return this;
	}

	/** Whether a block of this material stops an entity moving through it (what the motion-blocking heightmaps count). */
	public boolean blocksMotion() {
		return blocksMotion;
	}

	/** Whether a block placed at a spot of this material replaces what is there (air, liquids). */
	public boolean isReplaceable() {
		return replaceable;
	}

	@Override
	public String toString() {
		return name;
	}
}
