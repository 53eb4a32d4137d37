// Stand-in for Minecraft 1.16.5's EntityType: only what extra_dim calls.
package net.minecraft.entity;

public class EntityType<T extends Entity> extends net.minecraftforge.registries.ForgeRegistryEntry<EntityType<?>> {
}
