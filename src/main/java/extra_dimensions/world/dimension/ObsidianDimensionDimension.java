/*
 * Registers the obsidian dimension's portal block and item, and during client setup sets the
 * portal's render layer.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.ObsidianDimensionItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class ObsidianDimensionDimension extends ExtraDimModElements.ModElement {
	/**
	 * Set by Forge to the block registered as extra_dim:obsidian_dimension_portal; it is null
	 * until registration.
	 */
	@ObjectHolder("extra_dim:obsidian_dimension_portal")
	public static final DimensionPortalBlock portal = null;

	public ObsidianDimensionDimension(ExtraDimModElements instance) {
		super(instance, 1707);
	}

	@Override
	public void initElements() {
		// A supplier, so the portal is built when the registry asks; it leads to
		// extra_dim:obsidian_dimension and needs a frame of the given block.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:obsidian_dimension", Blocks.field_150343_Z).setRegistryName("obsidian_dimension_portal"));
		elements.items.add(() -> new ObsidianDimensionItem().setRegistryName("obsidian_dimension"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
