/*
 * Tells the client how to draw under zombies: on ModelRegistryEvent it binds a factory to
 * UnderZombieEntity.entity that wraps a ZombieModel in a MobRenderer with a 0.5f shadow.
 */
package extra_dimensions.entity.renderer;

import extra_dimensions.entity.UnderZombieEntity;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class UnderZombieRenderer {
	/**
	 * UnderZombieEntity's constructor puts an instance of this handler on the mod event bus, so
	 * this registration runs only after that element is built.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(UnderZombieEntity.entity, renderManager -> new MobRenderer(renderManager, new ZombieModel(0, false), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("extra_dim:textures/entities/under_zombie.png");
				}
			});
		}
	}
}
