/*
 * Registers the portal block and item of the iron dimension, and sets the portal's render layer
 * during client setup.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.IronDimensionItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class IronDimensionDimension extends ExtraDimModElements.ModElement {
	/**
	 * Forge injects the block registered as extra_dim:iron_dimension_portal here; before
	 * registration the field is null, so nothing may read it earlier.
	 */
	@ObjectHolder("extra_dim:iron_dimension_portal")
	public static final DimensionPortalBlock portal = null;

	public IronDimensionDimension(ExtraDimModElements instance) {
		super(instance, 1705);
	}

	@Override
	public void initElements() {
		// Constructed lazily by the registry; the portal's destination is extra_dim:iron_dimension
		// and its frame is the given block.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:iron_dimension", Blocks.field_150339_S).setRegistryName("iron_dimension_portal"));
		elements.items.add(() -> new IronDimensionItem().setRegistryName("iron_dimension"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
