/*
 * Adds the overworld-reimagined portal block and its item to the shared element lists as
 * suppliers, so neither is built here, and on client setup gives the portal a render layer.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.OverworldReimaginedItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class OverworldReimaginedDimension extends ExtraDimModElements.ModElement {
	/**
	 * Forge replaces this null with the block registered under this id, which must match extra_dim
	 * plus the portal registry name set in initElements.
	 */
	@ObjectHolder("extra_dim:overworld_reimagined_portal")
	public static final DimensionPortalBlock portal = null;

	public OverworldReimaginedDimension(ExtraDimModElements instance) {
		super(instance, 1708);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:overworld_reimagined", Blocks.field_150348_b).setRegistryName("overworld_reimagined_portal"));
		elements.items.add(() -> new OverworldReimaginedItem().setRegistryName("overworld_reimagined"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client only; reads the holder field, so it relies on block registration having filled it
		// before client setup.
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
