/*
 * Defines a decorative stone-material block that emits full light, and registers it with a block
 * item in the decorations tab. The constructor only passes the instance on; initElements queues a
 * block supplier and an item supplier that reads the injected block field. Drops come from the
 * loot table, with a single block of itself as the fallback.
 */
package extra_dimensions.block;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.DecorationsItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class GreenLightBlockBlock extends ExtraDimModElements.ModElement {
    /**
     * Null until Forge injects the block registered as extra_dim:green_light_block.
     */
    @ObjectHolder("extra_dim:green_light_block")
    public static final Block block = null;

    public GreenLightBlockBlock(ExtraDimModElements instance) {
        super(instance, 48);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new CustomBlock());
        // Reads the injected block lazily, so the item is built only after block registration.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DecorationsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // Hardness 0.2 and blast resistance 10. The light function returns 15 for every state,
            // and both trailing predicates return true for any state, reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f).func_200948_a(0.2f, 10f).func_235838_a_(s -> 15)
                    .func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true)
            );
            setRegistryName("green_light_block");
        }

        public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
            // Returns a constant 15 whatever the state, world or position.
            return 15;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty loot result is used as is; only an empty one falls through to dropping
            // one of this block.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
