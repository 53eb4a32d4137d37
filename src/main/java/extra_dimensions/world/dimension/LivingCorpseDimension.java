/*
 * Registers the living corpse dimension's portal block and item, and gives the portal its render
 * layer on the client.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.LivingCorpseItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class LivingCorpseDimension extends ExtraDimModElements.ModElement {
	/**
	 * Filled from the registry by Forge, matching the name set on the block below; null until
	 * then.
	 */
	@ObjectHolder("extra_dim:living_corpse_portal")
	public static final DimensionPortalBlock portal = null;

	public LivingCorpseDimension(ExtraDimModElements instance) {
		super(instance, 1706);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a portal leading to extra_dim:living_corpse, lit only
		// inside a frame of the given block.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:living_corpse", Blocks.field_189880_di).setRegistryName("living_corpse_portal"));
		elements.items.add(() -> new LivingCorpseItem().setRegistryName("living_corpse"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
