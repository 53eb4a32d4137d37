/*
 * Defines a general grass plant block with biome-tinted colouring, its block item and a
 * flower-style generation feature restricted to a fixed list of mod dimensions. The constructor
 * registers colour handlers and a feature handler on the mod bus, and the instance itself on the
 * Forge bus for biome loading. On the client, BlockColorRegisterHandler and
 * ItemColorRegisterHandler tint the block and its item. FeatureRegisterHandler builds the feature,
 * keeps it and its configured form in static fields, and registers both. addFeatureToBiomes then
 * adds a supplier of that configured feature to the vegetal decoration stage of every loading
 * biome.
 */
package extra_dimensions.block;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.DecorationsItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeColors;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class GeneralGrassBlock extends ExtraDimModElements.ModElement {
    @ObjectHolder("extra_dim:general_grass")
    public static final Block block = null;

    public GeneralGrassBlock(ExtraDimModElements instance) {
        super(instance, 79);
        // The colour handlers go on the mod bus because ColorHandlerEvent is fired there; their
        // methods are client-only.
        FMLJavaModLoadingContext.get().getModEventBus().register(new BlockColorRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new ItemColorRegisterHandler());
        // Needed so addFeatureToBiomes receives BiomeLoadingEvent from the Forge bus.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    private static final class BlockColorRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void blockColorLoad(ColorHandlerEvent.Block event) {
            event.getBlockColors().func_186722_a((bs, world, pos, index) -> {
                // With a world and position, the tint follows the biome's grass colour. Without
                // one, as when no world context is supplied, it falls back to the grass colourmap
                // sampled at temperature 0.5 and humidity 1.0.
                return world != null && pos != null ? BiomeColors.func_228358_a_(world, pos) : GrassColors.func_77480_a(0.5D, 1.0D);
            }, block);
        }
    }

    private static final class ItemColorRegisterHandler {
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public void itemColorLoad(ColorHandlerEvent.Item event) {
            event.getItemColors().func_199877_a((stack, index) -> {
                // Item stacks have no position, so the item always uses the same fixed colourmap
                // sample the block falls back to.
                return GrassColors.func_77480_a(0.5D, 1.0D);
            }, block);
        }
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustomFlower());
        // The supplier reads the injected block lazily, relying on Forge registering blocks before
        // items.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DecorationsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Sets the client render layer for the block; client-only because render types exist only
        // there.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    private static final class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            // The anonymous flower feature places this block in every cluster and refuses to
            // generate outside the listed dimensions.
            feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
                    // Ignores the random source, position and config, so every placed state is
                    // this block's default state.
                    return block.func_176223_P();
                }

                public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // The key of the world being generated is compared against each listed
                    // dimension key in turn; any single match enables generation.
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:dark_continent"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:wisteria_dimension"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:aquarius"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:iron_dimension"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:gold_dim"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:underworld"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:overworld_reimagined"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:wood_dim"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:quartz_dim"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:emerald_dim"))) {
						dimensionCriteria = true;
					}
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:deleted_mod_element"))) {
						dimensionCriteria = true;
					}
                    // If no listed dimension matched, generation reports failure and places
                    // nothing.
                    if (!dimensionCriteria)
                        return false;
                    // Calls the parent's method directly rather than this class's override, so the
                    // two methods do not recurse into each other.
                    return super.func_241855_a(world, generator, random, pos, config);
                }

                // Routes generation through the dimension check above
                @Override
                public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    // Every placement request passes through generate, so the dimension list
                    // applies to all generation of this feature.
                    return generate(reader, generator, random, pos, config);
                }
            };
            // The cluster builder receives 64 before it is finished. Two shared vanilla placements
            // are then applied in order, and the result is wrapped with the argument 5.
            configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
                    .func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(5);
            // The raw feature takes the bare registry name "general_grass", while the configured
            // feature is registered under the mod-namespaced id next.
            event.getRegistry().register(feature.setRegistryName("general_grass"));
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("extra_dim:general_grass"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // The supplier reads the static field when decoration runs, so the configured feature must
        // have been built during registration by then.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
    }

    /**
     * Written once in registerFeature and read by the biome supplier; both stay null until feature
     * registration runs.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    public static class BlockCustomFlower extends FlowerBlock {
        public BlockCustomFlower() {
            // The flower's effect lasts 100; zero hardness and resistance make it break instantly,
            // and its light level is 0.
            super(Effects.field_76424_c, 100, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
            setRegistryName("general_grass");
        }

        public int func_220095_e() {
            return 100;
        }

        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            // Flammability 100 and spread speed 60 match the flesh grass plant, so both burn
            // alike.
            return 100;
        }

        public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 60;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Loot-table drops are returned unchanged when present; the fallback stack of this
            // block is built only for an empty result.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 0));
        }

        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            return PlantType.PLAINS;
        }
    }
}
