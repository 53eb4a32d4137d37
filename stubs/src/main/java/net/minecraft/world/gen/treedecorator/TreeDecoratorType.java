// Stand-in for Minecraft 1.16.5's TreeDecoratorType: the registry entry that names a kind of tree decorator.
package net.minecraft.world.gen.treedecorator;

import com.mojang.serialization.Codec;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class TreeDecoratorType<P extends TreeDecorator> extends ForgeRegistryEntry<TreeDecoratorType<?>> {
	/**
	 * The codec bodies are empty here, while the game's types carry each decorator's working
	 * codec.
	 */
	static final TreeDecoratorType<TrunkVineTreeDecorator> TRUNK_VINE = new TreeDecoratorType<>(new Codec<TrunkVineTreeDecorator>() {
	});
	static final TreeDecoratorType<LeaveVineTreeDecorator> LEAVE_VINE = new TreeDecoratorType<>(new Codec<LeaveVineTreeDecorator>() {
	});
	private final Codec<P> codec;

	public TreeDecoratorType(Codec<P> codec) {
		this.codec = codec;
	}

	@Override
	public String toString() {
		return "TreeDecoratorType{" + getRegistryName() + "}";
	}
}
