/*
 * Registers the standing form of the under torch as a block only, and gives it a render layer on
 * the client. CustomBlock's properties include a per-state function that yields 14 for every
 * state. When the inherited drops are empty, the block falls back to one item taken from
 * UnderTorchItemItem.block instead of an item of itself. That keeps the drop tied to the same item
 * used to place it.
 */
package extra_dimensions.block;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.item.UnderTorchItemItem;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class UnderTorchBlock extends ExtraDimModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as extra_dim:under_torch; clientLoad reads it,
	 * so it must be filled by client setup.
	 */
	@ObjectHolder("extra_dim:under_torch")
	public static final Block block = null;

	public UnderTorchBlock(ExtraDimModElements instance) {
		super(instance, 1502);
	}

	// The standing torch has no item of its own: the under torch item places it
	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only; it needs block to be injected before client setup runs.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200947_a(SoundType.field_185848_a).func_200948_a(0f, 0f)
					.func_235838_a_(s -> 14));
			setRegistryName("under_torch");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback stack is built from UnderTorchItemItem.block with a count of 1, so
			// breaking the torch returns the placing item rather than a stack of this block.
			return Collections.singletonList(new ItemStack(UnderTorchItemItem.block, 1));
		}
	}
}
