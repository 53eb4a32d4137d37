// Stand-in for Minecraft 1.16.5's ISeedReader: the world a feature is placed in.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
