/*
 * Defines a flesh grass plant block, its block item and a world-generation patch feature that
 * scatters it only in the living_corpse dimension. The constructor hooks the instance to the Forge
 * bus for biome loading and a FeatureRegisterHandler to the mod bus for feature registration.
 * During registration the handler builds the feature and its configured form, stores both in
 * static fields and registers them. Each loading biome then gets a supplier that reads the
 * configured feature from that static field when it is called.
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
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.RandomPatchFeature;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class FleshGrassBlock extends ExtraDimModElements.ModElement {
    /**
     * Stays null until Forge injects the block registered under this id, so it must only be read
     * after block registration.
     */
    @ObjectHolder("extra_dim:flesh_grass")
    public static final Block block = null;

    public FleshGrassBlock(ExtraDimModElements instance) {
        super(instance, 27);
        // Registering this instance on the Forge event bus is what makes addFeatureToBiomes
        // receive BiomeLoadingEvent.
        MinecraftForge.EVENT_BUS.register(this);
        // Registry events fire on the mod bus, so the feature handler goes there rather than on
        // the Forge bus.
        FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustomFlower());
        // The item supplier reads the injected block field only when invoked, which works because
        // Forge registers blocks before items.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(DecorationsItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void clientLoad(FMLClientSetupEvent event) {
        // Client-only, because render types exist only in the client distribution.
        RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
    }

    private static final class FeatureRegisterHandler {
        @SubscribeEvent
        public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
            // The anonymous subclass wraps the patch feature so that generation fails in every
            // dimension except living_corpse.
            feature = new RandomPatchFeature(BlockClusterFeatureConfig.field_236587_a_) {
                @Override
                public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
                    RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                    boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("extra_dim:living_corpse"))) {
						dimensionCriteria = true;
					}
                    // Returning false outside the target dimension places nothing and skips the
                    // parent's patch logic entirely.
                    if (!dimensionCriteria)
                        return false;
                    return super.func_241855_a(world, generator, random, pos, config);
                }
            };
            configuredFeature = feature.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(2)
                    .func_227322_d_()).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8, 0, 3)));
            event.getRegistry().register(feature.setRegistryName("flesh_grass"));
            // The configured feature is registered under the mod-namespaced id, while the raw
            // feature at the previous line uses the bare name "flesh_grass".
            Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("extra_dim:flesh_grass"), configuredFeature);
        }
    }

    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // The lambda reads the static field at call time, so the configured feature must already
        // be built by registration when biomes decorate.
        event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
    }

    /**
     * Both fields are written once in registerFeature and shared between the registry handler and
     * the biome hook.
     */
    private static Feature<BlockClusterFeatureConfig> feature = null;
    private static ConfiguredFeature<?, ?> configuredFeature = null;

    public static class BlockCustomFlower extends FlowerBlock {
        public BlockCustomFlower() {
            // Zero hardness and resistance make the plant break instantly, and the light function
            // returns 0 for every state.
            super(Effects.field_76443_y, 0, AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c).func_200948_a(0f, 0f).func_235838_a_(s -> 0));
            setRegistryName("flesh_grass");
        }

        public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            // A high flammability value so the block catches fire readily.
            return 100;
        }

        public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
            return 60;
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The loot table's result wins whenever it yields anything; the fixed fallback item is
            // used only when it comes back empty.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(Items.field_151082_bd));
        }

        public PlantType getPlantType(IBlockReader world, BlockPos pos) {
            return PlantType.PLAINS;
        }
    }
}
