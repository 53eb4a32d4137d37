// Stand-in for Minecraft 1.16.5's ITextComponent: only what extra_dim calls.
package net.minecraft.util.text;

public interface ITextComponent {
	/** The text as shown, formatting codes included. */
	String getString();
}
