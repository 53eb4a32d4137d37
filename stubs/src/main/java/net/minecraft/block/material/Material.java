// Stand-in for Minecraft 1.16.5's Material: the materials that extra_dim names.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151579_a = new Material("air", false, false);
	public static final Material field_151585_k = new Material("plant", false, false);
	public static final Material field_151575_d = new Material("wood", true, true);
	public static final Material field_151576_e = new Material("stone", true, true);
	public static final Material field_151578_c = new Material("dirt", true, true);

	private final String name;
	private final boolean solid;
	private final boolean blocksMotion;

	private Material(String name, boolean solid, boolean blocksMotion) {
		this.name = name;
		this.solid = solid;
		this.blocksMotion = blocksMotion;
	}

	@Override
	public String toString() {
		return name;
	}
}
