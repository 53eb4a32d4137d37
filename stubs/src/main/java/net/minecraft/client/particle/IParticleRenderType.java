// Stand-in for Minecraft 1.16.5's IParticleRenderType: how a particle is drawn (the stand-in draws nothing).
package net.minecraft.client.particle;

public interface IParticleRenderType {
	IParticleRenderType field_217602_b = new IParticleRenderType() {
		@Override
		public String toString() {
			return "PARTICLE_SHEET_OPAQUE";
		}
	};
}
