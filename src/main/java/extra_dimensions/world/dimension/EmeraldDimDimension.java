/*
 * Registers the emerald dimension's portal block and item, and sets the portal's render layer when
 * the client starts.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.EmeraldDimItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class EmeraldDimDimension extends ExtraDimModElements.ModElement {
	/**
	 * Resolved by Forge from the name extra_dim:emerald_dim_portal, which must match the registry
	 * name given to the block below.
	 */
	@ObjectHolder("extra_dim:emerald_dim_portal")
	public static final DimensionPortalBlock portal = null;

	public EmeraldDimDimension(ExtraDimModElements instance) {
		super(instance, 1703);
	}

	@Override
	public void initElements() {
		// The portal leads to extra_dim:emerald_dim and lights only inside a frame of the given
		// block.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:emerald_dim", Blocks.field_150475_bE).setRegistryName("emerald_dim_portal"));
		elements.items.add(() -> new EmeraldDimItem().setRegistryName("emerald_dim"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
