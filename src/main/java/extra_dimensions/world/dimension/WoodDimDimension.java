/*
 * Registers suppliers for the wood-dimension portal block and its item in the shared element
 * lists, and on client setup sets the portal's render layer through the field Forge fills from the
 * registry.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.WoodDimItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class WoodDimDimension extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as extra_dim:wood_dim_portal, the name built
	 * in initElements.
	 */
	@ObjectHolder("extra_dim:wood_dim_portal")
	public static final DimensionPortalBlock portal = null;

	public WoodDimDimension(ExtraDimModElements instance) {
		super(instance, 1714);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:wood_dim", Blocks.field_196662_n).setRegistryName("wood_dim_portal"));
		elements.items.add(() -> new WoodDimItem().setRegistryName("wood_dim"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client side only; needs the injected block rather than the initial null.
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
