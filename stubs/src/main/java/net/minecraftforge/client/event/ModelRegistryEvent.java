// Stand-in for Forge 36's ModelRegistryEvent: fired on the mod bus on the client, when models and entity renderers are registered.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ModelRegistryEvent extends Event {
}
