// Stand-in for Minecraft 1.16.5's MovementController: whether a mob has somewhere it wants to move (the moving itself is the engine's).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	private boolean wanted;

	public MovementController(MobEntity mob) {
	}

	public boolean func_75640_a() {
		return wanted;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		// Unlike vanilla, the target and speed are not kept.
		this.wanted = true;
	}
}
