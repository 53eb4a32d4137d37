// Stand-in for Forge 36's FMLPlayMessages: the play messages (the stand-in sends none).
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	/** The message that spawns a modded entity on the client. */
	public static class SpawnEntity {
		private SpawnEntity() {
		}
	}
}
