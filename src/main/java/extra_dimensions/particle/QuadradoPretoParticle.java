/*
 * Defines the quadrado_preto particle. A single BasicParticleType is created once as a static and
 * registered on the mod event bus when particle types are registered. On the client, a factory is
 * bound to that same type, so each spawn builds a CustomParticle that moves with the speeds it was
 * given.
 */
package extra_dimensions.particle;

import extra_dimensions.ExtraDimModElements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@ExtraDimModElements.ModElement.Tag
public class QuadradoPretoParticle extends ExtraDimModElements.ModElement {
	/**
	 * This one shared instance is both the registered type and the key the factory is bound to, so
	 * both steps must use this object.
	 */
	public static final BasicParticleType particle = new BasicParticleType(true);

	public QuadradoPretoParticle(ExtraDimModElements instance) {
		super(instance, 2102);
		// Subscribing this element to the mod bus is what makes both @SubscribeEvent methods run;
		// without it, neither the type nor its factory would be registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("quadrado_preto"));
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		private final IAnimatedSprite spriteSet;

		protected CustomParticle(ClientWorld world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			super(world, x, y, z);
			this.spriteSet = spriteSet;
			this.func_187115_a((float) 0.2, (float) 0.2);
			this.field_70544_f *= (float) 1;
			this.field_70547_e = 7;
			this.field_70545_g = (float) 0;
			this.field_190017_n = true;
			// Each speed is multiplied by 1, so the speeds that reach the factory pass through
			// unaltered; for example, vx of 0.05 stays 0.05.
			this.field_187129_i = vx * 1;
			this.field_187130_j = vy * 1;
			this.field_187131_k = vz * 1;
			// The sprite is picked from the set once, at construction.
			this.func_217568_a(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticleFactory implements IParticleFactory<BasicParticleType> {
		private final IAnimatedSprite spriteSet;

		public CustomParticleFactory(IAnimatedSprite spriteSet) {
			this.spriteSet = spriteSet;
		}

		/**
		 * typeIn is ignored because a BasicParticleType carries no extra data; position and speed
		 * go straight to CustomParticle.
		 */
		public Particle func_199234_a(BasicParticleType typeIn, ClientWorld worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new CustomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// The constructor reference receives the sprite set that the particle manager supplies for
		// this type, and every particle the factory makes shares that set.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, CustomParticleFactory::new);
	}
}
