// Stand-in for Minecraft 1.16.5's FlyingMovementController: the move control of a flying mob.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class FlyingMovementController extends MovementController {
	/**
	 * Unlike vanilla, maxTurn and hoversInPlace are ignored.
	 */
	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
	}
}
