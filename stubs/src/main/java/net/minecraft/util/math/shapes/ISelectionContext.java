// Stand-in for Minecraft 1.16.5's ISelectionContext: who asks for a block's shape (no entity: empty()).
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
	static ISelectionContext empty() {
		return new ISelectionContext() {
		};
	}
}
