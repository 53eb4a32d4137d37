/*
 * Queues this dimension's portal block and item as suppliers in the shared element lists, and at
 * client setup sets the portal's render layer through the field Forge fills from the registry.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.QuartzDimItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class QuartzDimDimension extends ExtraDimModElements.ModElement {
	/**
	 * Stays null until Forge injects the block registered as extra_dim:quartz_dim_portal, the name
	 * built in initElements.
	 */
	@ObjectHolder("extra_dim:quartz_dim_portal")
	public static final DimensionPortalBlock portal = null;

	public QuartzDimDimension(ExtraDimModElements instance) {
		super(instance, 1709);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:quartz_dim", Blocks.field_150371_ca).setRegistryName("quartz_dim_portal"));
		elements.items.add(() -> new QuartzDimItem().setRegistryName("quartz_dim"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client and needs the injected portal block, not the initial null.
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
