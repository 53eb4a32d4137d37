// Stand-in for Minecraft 1.16.5's ClientPlayNetHandler: only what extra_dim calls (the stand-in's client is joined to no server, so it knows no players).
package net.minecraft.client.network.play;

import java.util.UUID;

public class ClientPlayNetHandler {
	public NetworkPlayerInfo func_175102_a(UUID id) {
		return null;
	}
}
