// Stand-in for Minecraft 1.16.5's PathNavigator: a mob's path finder (the path finding is the engine's).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	/**
	 * Mob and world are dropped here; Minecraft's navigator keeps both to find paths.
	 */
	public PathNavigator(MobEntity mob, World world) {
	}
}
