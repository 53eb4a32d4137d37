// Stand-in for Minecraft 1.16.5's ItemRenderer: the client's item drawer (it draws nothing).
package net.minecraft.client.renderer;

public class ItemRenderer {
}
