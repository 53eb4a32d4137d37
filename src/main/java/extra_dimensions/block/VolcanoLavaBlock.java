/*
 * Defines a fluid named volcano_lava in source and flowing forms, plus the block that holds it in
 * the world and a bucket. initElements builds one shared Properties object, creates both fluids
 * from it and queues suppliers for the block and bucket. The constructor puts FluidRegisterHandler
 * on the mod event bus, and that handler later registers the two fluids. Because the handler reads
 * the static still and flowing fields, initElements must run before the fluid registry event
 * fires.
 */
package extra_dimensions.block;

import extra_dimensions.ExtraDimModElements;
import extra_dimensions.itemgroup.KenuiDimensionsItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@ExtraDimModElements.ModElement.Tag
public class VolcanoLavaBlock extends ExtraDimModElements.ModElement {
	@ObjectHolder("extra_dim:volcano_lava")
	public static final FlowingFluidBlock block = null;
	@ObjectHolder("extra_dim:volcano_lava_bucket")
	public static final Item bucket = null;
	/**
	 * Set in initElements and read by FluidRegisterHandler and the Properties suppliers; null
	 * before that.
	 */
	public static FlowingFluid flowing = null;
	public static FlowingFluid still = null;
	private ForgeFlowingFluid.Properties fluidproperties = null;

	public VolcanoLavaBlock(ExtraDimModElements instance) {
		super(instance, 2101);
		// Hooks fluid registration onto the mod bus as soon as this element is built, before
		// initElements runs.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FluidRegisterHandler());
	}

	private static class FluidRegisterHandler {
		@SubscribeEvent
		public void registerFluids(RegistryEvent.Register<Fluid> event) {
			// Registers the source form first, then the flowing form; both fields must already be
			// set by initElements.
			event.getRegistry().register(still);
			event.getRegistry().register(flowing);
		}
	}

	@Override
	public void initElements() {
		// Every reference goes through a supplier: still and flowing are assigned only on the next
		// lines, and block and bucket stay null until Forge injects them. The attributes reuse the
		// vanilla lava still and flow textures.
		fluidproperties = new ForgeFlowingFluid.Properties(() -> still, () -> flowing,
				FluidAttributes.builder(new ResourceLocation("minecraft:block/lava_still"), new ResourceLocation("minecraft:block/lava_flow"))).bucket(() -> bucket)
						.block(() -> block);
		still = (FlowingFluid) new ForgeFlowingFluid.Source(fluidproperties).setRegistryName("volcano_lava");
		flowing = (FlowingFluid) new ForgeFlowingFluid.Flowing(fluidproperties).setRegistryName("volcano_lava_flowing");
		// The block shares the registry name volcano_lava with the source fluid; that works
		// because blocks and fluids sit in separate registries.
		elements.blocks.add(() -> new FlowingFluidBlock(still, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200943_b(100f)) {
		}.setRegistryName("volcano_lava"));
		elements.items.add(() -> new BucketItem(still, new Item.Properties().func_200917_a(1).func_200916_a(KenuiDimensionsItemGroup.tab))
				.setRegistryName("volcano_lava_bucket"));
	}
}
