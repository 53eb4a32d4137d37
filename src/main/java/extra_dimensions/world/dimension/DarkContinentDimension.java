/*
 * Adds the dark continent portal block and item to the mod's elements, and sets the portal's
 * render layer on the client.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.DarkContinentItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class DarkContinentDimension extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:dark_continent_portal")
	public static final DimensionPortalBlock portal = null;

	public DarkContinentDimension(ExtraDimModElements instance) {
		super(instance, 1702);
	}

	@Override
	public void initElements() {
		// The dimension key and the frame block fixed here decide where the portal leads and which
		// block must surround it.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:dark_continent", Blocks.field_235406_np_).setRegistryName("dark_continent_portal"));
		elements.items.add(() -> new DarkContinentItem().setRegistryName("dark_continent"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only; it reads the holder field, which is null until the registries are filled.
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
