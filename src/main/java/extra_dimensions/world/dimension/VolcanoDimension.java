/*
 * Queues suppliers for the volcano portal block and its item in the shared element lists, and at
 * client setup gives that portal a render layer through the field Forge fills.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.VolcanoItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class VolcanoDimension extends ExtraDimModElements.ModElement {
	/**
	 * Forge injects the block registered under this id; the registry name set in initElements must
	 * produce it.
	 */
	@ObjectHolder("extra_dim:volcano_portal")
	public static final DimensionPortalBlock portal = null;

	public VolcanoDimension(ExtraDimModElements instance) {
		super(instance, 1712);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:volcano", Blocks.field_196814_hQ).setRegistryName("volcano_portal"));
		elements.items.add(() -> new VolcanoItem().setRegistryName("volcano"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Only on the client, and only after the holder field has been filled.
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
