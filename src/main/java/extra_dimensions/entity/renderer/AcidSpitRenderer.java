/*
 * Registers the client renderer for AcidSpitItem.arrow when ModelRegistryEvent fires, so the
 * projectile is drawn as a flat item sprite rather than a model.
 */
package extra_dimensions.entity.renderer;

import extra_dimensions.item.AcidSpitItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AcidSpitRenderer {
	public static class ModelRegisterHandler {
		/**
		 * Register a model to be the one used when the entity is rendered.
		 * @param event ModelRegistryEvent
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(final ModelRegistryEvent event) {
			// The factory runs once per render manager and passes the game's item renderer to
			// SpriteRenderer, which needs no texture path here.
			RenderingRegistry.registerEntityRenderingHandler(AcidSpitItem.arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
