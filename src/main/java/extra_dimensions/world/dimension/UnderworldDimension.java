/*
 * Supplies this dimension's portal block and item to the shared element lists without building
 * them, then at client setup sets the portal's render layer using the block Forge has placed in
 * the holder field.
 */
package extra_dimensions.world.dimension;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.UnderworldItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class UnderworldDimension extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge fills it with the block registered as extra_dim:underworld_portal, matching
	 * the registry name set below.
	 */
	@ObjectHolder("extra_dim:underworld_portal")
	public static final DimensionPortalBlock portal = null;

	public UnderworldDimension(ExtraDimModElements instance) {
		super(instance, 1711);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new DimensionPortalBlock("extra_dim:underworld", Blocks.field_150424_aL).setRegistryName("underworld_portal"));
		elements.items.add(() -> new UnderworldItem().setRegistryName("underworld"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client side only; depends on the holder field already holding the registered portal.
		RenderTypeLookup.setRenderLayer(portal, RenderType.func_228645_f_());
	}
}
