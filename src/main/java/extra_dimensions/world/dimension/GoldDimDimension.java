/*
 * Registers the gold dimension's portal block and item, and on the client sets the portal's render
 * layer.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.GoldDimItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class GoldDimDimension extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge injects the registered portal; clientLoad depends on that having happened.
	 */
	@ObjectHolder("extra_dim:gold_dim_portal")
	public static final DimensionPortalBlock portal = null;

	public GoldDimDimension(ExtraDimModElements instance) {
		super(instance, 1704);
	}

	@Override
	public void initElements() {
		// The supplier defers construction to registry time; the block it makes sends entities to
		// extra_dim:gold_dim and expects a frame of the given block.
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:gold_dim", Blocks.field_150340_R).setRegistryName("gold_dim_portal"));
		elements.items.add(() -> new GoldDimItem().setRegistryName("gold_dim"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
