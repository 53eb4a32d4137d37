// Stand-in for Minecraft 1.16.5's ParticleManager: keeps each particle type's factory, made with the type's sprite set.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
	private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
		// Empty sprite set here; Minecraft fills it with sprites.
		factories.put(type, factory.create(new IAnimatedSprite() {
		}));
	}

	/** The factory registered for the type, or null. */
	@SuppressWarnings("unchecked")
	public <T extends IParticleData> IParticleFactory<T> factory(ParticleType<T> type) {
		return (IParticleFactory<T>) factories.get(type);
	}

	public interface IParticleMetaFactory<T extends IParticleData> {
		IParticleFactory<T> create(IAnimatedSprite sprites);
	}
}
