/*
 * Adds this dimension's portal block and item to the shared element lists as suppliers, so they
 * are built later, and on client setup assigns the portal its render layer via the holder field.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.WisteriaDimensionItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class WisteriaDimensionDimension extends ExtraDimModElements.ModElement {
	/**
	 * Forge fills this with the block registered as extra_dim:wisteria_dimension_portal, the id
	 * formed from the registry name set below.
	 */
	@ObjectHolder("extra_dim:wisteria_dimension_portal")
	public static final DimensionPortalBlock portal = null;

	public WisteriaDimensionDimension(ExtraDimModElements instance) {
		super(instance, 1713);
	}

	@Override
	public void initElements() {
		// The dimension id here and the item's registry name both use the path wisteria_dimension.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:wisteria_dimension", Blocks.field_185767_cT).setRegistryName("wisteria_dimension_portal"));
		elements.items.add(() -> new WisteriaDimensionItem().setRegistryName("wisteria_dimension"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
