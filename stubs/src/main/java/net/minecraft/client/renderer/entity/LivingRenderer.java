// Stand-in for Minecraft 1.16.5's LivingRenderer: a living entity's renderer, with its model (it draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	private final M model;

	/**
	 * Drops shadowRadius, which Minecraft keeps.
	 */
	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowRadius) {
		super(renderManager);
		this.model = model;
	}

	/** The model the renderer draws. */
	public M model() {
		return model;
	}
}
