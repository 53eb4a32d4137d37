// Stand-in for Forge 36's ForgeEventFactory: only what extra_dim calls.
package net.minecraftforge.event;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;

public class ForgeEventFactory {
	private ForgeEventFactory() {
	}

	/** Whether a listener stops the player taming the animal: the stand-in's game has no such listener, so never. */
	public static boolean onAnimalTame(AnimalEntity animal, PlayerEntity tamer) {
		return false;
	}
}
