// Stand-in for Minecraft 1.16.5's SoundEvents: registers the vanilla sound events that extra_dim looks up by name, under minecraft: ids.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;

/**
 * There are no sound fields here. Loading the class only registers these ids, while Minecraft's
 * has a field for each vanilla sound.
 */
public class SoundEvents {
	static {
		for (String name : new String[]{"block.wood.place", "entity.llama.spit", "entity.cow.ambient", "entity.cow.hurt", "entity.cow.death",
				"entity.generic.hurt", "entity.generic.death", "entity.enderman.hurt", "entity.enderman.death", "entity.iron_golem.step", "entity.iron_golem.hurt", "entity.iron_golem.death", "entity.pig.ambient", "entity.pig.hurt", "entity.pig.death", "entity.squid.ambient", "entity.squid.hurt", "entity.squid.death", "entity.zombie.ambient", "entity.zombie.hurt", "entity.zombie.death", "entity.skeleton.ambient", "entity.skeleton.hurt", "entity.skeleton.death", "entity.spider.ambient", "entity.spider.hurt", "entity.spider.death", "ambient.basalt_deltas.loop"})
			ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
	}

	private SoundEvents() {
	}
}
