// Stand-in for Minecraft 1.16.5's Effect: a potion effect kind.
package net.minecraft.potion;

public class Effect extends net.minecraftforge.registries.ForgeRegistryEntry<Effect> {
	private final boolean instantenous;

	public Effect(boolean instantenous) {
		this.instantenous = instantenous;
	}

	public boolean isInstantenous() {
		return instantenous;
	}
}
