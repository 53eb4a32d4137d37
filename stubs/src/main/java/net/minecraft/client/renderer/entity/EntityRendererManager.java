// Stand-in for Minecraft 1.16.5's EntityRendererManager: the client's keeper of the entity renderers (it draws nothing).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
