// Stand-in for Minecraft 1.16.5's PortalInfo: where an entity going through a portal arrives, its motion and facing.
package net.minecraft.block;

import net.minecraft.util.math.vector.Vector3d;

public class PortalInfo {
	public final Vector3d pos;
	public final Vector3d motion;
	public final float yaw;
	public final float pitch;

	public PortalInfo(Vector3d pos, Vector3d motion, float yaw, float pitch) {
		this.pos = pos;
		this.motion = motion;
		this.yaw = yaw;
		this.pitch = pitch;
	}
}
