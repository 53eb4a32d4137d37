// The stand-in's launcher: does the game's part in loading extra_dim (FML's scan, construction, registry and setup events) and prints what the mod registered.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Scanner;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public final class Launcher {
	/** The vanilla classes whose static entries the game registers before any mod loads. */
	private static final String[] BOOTSTRAP = {"net.minecraft.block.Blocks", "net.minecraft.item.Items", "net.minecraft.fluid.Fluids", "net.minecraft.util.SoundEvents",
			"net.minecraft.world.gen.feature.Feature"};
	private static String modId;
	private static final BlockColors BLOCK_COLORS = new BlockColors();
	private static final ItemColors ITEM_COLORS = new ItemColors();
	/** The dimensions that a server holds: the overworld and each dimension json that the mod ships. */
	private static final List<RegistryKey<World>> dimensions = new ArrayList<>();
	private static MinecraftServer server;

	private Launcher() {
	}

	public static void main(String[] args) throws Exception {
		load();
		print(System.out);
	}

	/** Loads the mod found on the classpath, once; returns its mod id. */
	public static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		ClassLoader loader = Launcher.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No mod on the classpath: META-INF/mods.toml is missing");
		String id = readModId(toml);
		ModFileScanData scan = scan(loader, classNames(toml));
		ModList.get().add(id, new ModFileInfo(new ModFile(scan)));
		for (String vanilla : BOOTSTRAP)
			Class.forName(vanilla, true, loader);

		ModLoadingContext.get().setActiveNamespace(id);
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			Class<?> owner = Class.forName(a.getClassType().getClassName(), false, loader);
			if (a.getAnnotationType().equals(Type.getType(Mod.class)) && id.equals(owner.getAnnotation(Mod.class).value()))
				owner.getConstructor().newInstance();
		}
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			if (!a.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
				continue;
			Class<?> owner = Class.forName(a.getClassType().getClassName(), true, loader);
			Mod.EventBusSubscriber subscriber = owner.getAnnotation(Mod.EventBusSubscriber.class);
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(owner);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			modBus.post(new RegistryEvent.Register<>(registry));
			fillObjectHolders(loader, scan, registry);
		}
		modBus.post(new EntityAttributeCreationEvent());
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder(biome.generation());
			MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), generation));
			biome.setGeneration(generation.func_242508_a());
		}
		modBus.post(new ColorHandlerEvent.Block(BLOCK_COLORS));
		modBus.post(new ColorHandlerEvent.Item(ITEM_COLORS, BLOCK_COLORS));
		// Posted one after the other on this thread; FML dispatches these lifecycle events to mods
		// on parallel worker threads.
		for (Event event : new Event[]{new FMLCommonSetupEvent(), new FMLClientSetupEvent()})
			modBus.post(event);
		modBus.post(new ModelRegistryEvent());
		modBus.post(new ParticleFactoryRegisterEvent());
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
		ModLoadingContext.get().setActiveNamespace("minecraft");
		dimensions.add(World.field_234918_g_);
		for (String name : dimensionNames(toml))
			dimensions.add(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name)));
		server = newServer();
		modId = id;
		return id;
	}

	/** A new server, with a fresh world for the overworld and for each dimension json that the mod ships. */
	public static MinecraftServer newServer() {
		return new MinecraftServer(dimensions, 0L);
	}

	/** The client's block tints, filled by the colour handler event. */
	public static BlockColors blockColors() {
		return BLOCK_COLORS;
	}

	/** The client's item tints, filled by the colour handler event. */
	public static ItemColors itemColors() {
		return ITEM_COLORS;
	}

	/** Prints each registry's entries of the mod, the mod's creative tabs with their icons, the server's dimensions and the mod's entities. */
	public static void print(PrintStream out) {
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			List<ResourceLocation> names = new ArrayList<>();
			for (ResourceLocation name : registry.getKeys())
				if (name.getNamespace().equals(modId))
					names.add(name);
			out.println("registry " + registry.getRegistryName() + ": " + names.size());
			for (ResourceLocation name : names)
				out.println("  " + name);
		}
		for (ItemGroup group : ItemGroup.groups()) {
			if (group.getClass().getName().startsWith("net.minecraft."))
				continue;
			ItemStack icon = group.icon();
			out.println("tab " + group.label() + " icon " + icon.func_77973_b().getRegistryName());
		}
		for (RegistryKey<World> dimension : server.levelKeys())
			out.println("dimension " + dimension.location());
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			if (!type.getRegistryName().getNamespace().equals(modId))
				continue;
			ResourceLocation egg = null;
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item instanceof SpawnEggItem && ((SpawnEggItem) item).entityType() == type)
					egg = item.getRegistryName();
			EntityRenderer<?> renderer = RenderingRegistry.renderer(type);
			String drawn = renderer == null ? "none" : renderer.getClass().isAnonymousClass() ? renderer.getClass().getSuperclass().getSimpleName() : renderer.getClass().getSimpleName();
			if (renderer instanceof LivingRenderer)
				drawn += " with " + ((LivingRenderer<?, ?>) renderer).model().getClass().getSimpleName();
			out.println("entity " + type.getRegistryName() + (egg == null ? "" : " egg " + egg) + " renderer " + drawn);
		}
	}

	/** The ids of the dimension jsons that the mod ships (data/NAMESPACE/dimension/PATH.json), sorted. */
	private static List<String> dimensionNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		Pattern json = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");
		for (String path : files(toml)) {
			Matcher m = json.matcher(path);
			if (m.matches())
				names.add(m.group(1) + ":" + m.group(2));
		}
		java.util.Collections.sort(names);
		return names;
	}

	private static String readModId(URL toml) throws IOException {
		try (InputStream in = toml.openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
			// Only the first modId in the file is taken; FML loads each [[mods]] entry that
			// mods.toml lists.
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(s.useDelimiter("\\A").next());
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			return m.group(1);
		}
	}

	/** The names of the mod's classes. */
	private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		for (String path : files(toml))
			if (path.endsWith(".class"))
				names.add(path.substring(0, path.length() - 6).replace('/', '.'));
		return names;
	}

	/** The paths of the files beside META-INF/mods.toml, in a folder or a jar. */
	private static List<String> files(URL toml) throws IOException, URISyntaxException {
		List<String> paths = new ArrayList<>();
		if ("jar".equals(toml.getProtocol())) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
					paths.add(e.nextElement().getName());
			}
		} else {
			collect(new File(toml.toURI()).getParentFile().getParentFile(), "", paths);
		}
		return paths;
	}

	private static void collect(File dir, String prefix, List<String> paths) {
		File[] files = dir.listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				collect(f, prefix + f.getName() + "/", paths);
			else
				paths.add(prefix + f.getName());
		}
	}

	/** FML's scan: the annotations on the mod's classes and fields, read without running the classes. */
	private static ModFileScanData scan(ClassLoader loader, List<String> names) throws ClassNotFoundException {
		ModFileScanData scan = new ModFileScanData();
		for (String name : names) {
			Class<?> c = Class.forName(name, false, loader);
			// Reflection sees only annotations kept at runtime, and methods are not read; FML's
			// ASM scan also records class-retained annotations and method annotations.
			for (Annotation a : c.getDeclaredAnnotations())
				scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.TYPE, Type.getType(c), name));
			for (Field f : c.getDeclaredFields())
				for (Annotation a : f.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), ElementType.FIELD, Type.getType(c), f.getName()));
		}
		return scan;
	}

	/** Sets each @ObjectHolder field of the registry's type to the entry registered under its name. */
	private static void fillObjectHolders(ClassLoader loader, ModFileScanData scan, IForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Only field annotations count; Forge also fills a class annotated @ObjectHolder,
			// matching each public static final field's name to an entry.
			if (a.getTargetType() != ElementType.FIELD || !a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(a.getClassType().getClassName(), true, loader).getDeclaredField(a.getMemberName());
			if (!registry.getRegistrySuperType().isAssignableFrom(field.getType()))
				continue;
			Object value = registry.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			if (value != null)
				setStatic(field, value);
		}
	}

	/** Writes a static final field, as Forge does for object holders. */
	private static void setStatic(Field field, Object value) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method base = unsafeClass.getMethod("staticFieldBase", Field.class);
		Method offset = unsafeClass.getMethod("staticFieldOffset", Field.class);
		Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		put.invoke(unsafe, base.invoke(unsafe, field), offset.invoke(unsafe, field), value);
	}
}
