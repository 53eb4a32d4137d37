/*
 * Registers the aquarius portal block and item, and on the client gives the portal its render
 * layer.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.AquariusItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class AquariusDimension extends ExtraDimModElements.ModElement {
	/**
	 * Filled by Forge from the registry once the block below is registered; null before that.
	 */
	@ObjectHolder("extra_dim:aquarius_portal")
	public static final DimensionPortalBlock portal = null;

	public AquariusDimension(ExtraDimModElements instance) {
		super(instance, 1701);
	}

	@Override
	public void initElements() {
		// Stores a supplier; the portal to extra_dim:aquarius, framed by the given block, is built
		// only when it is called.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:aquarius", Blocks.field_180397_cI).setRegistryName("aquarius_portal"));
		elements.items.add(() -> new AquariusItem().setRegistryName("aquarius"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
