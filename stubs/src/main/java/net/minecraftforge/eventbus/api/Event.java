// Stand-in for Forge 36's Event: only what extra_dim calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
