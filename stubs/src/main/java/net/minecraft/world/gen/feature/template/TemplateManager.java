// Stand-in for Minecraft 1.16.5's TemplateManager: finds the structure templates that the mods ship as data/<namespace>/structures/<path>.nbt.
package net.minecraft.world.gen.feature.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	/** The template shipped under the name, read once; null if no mod ships it. */
	public Template func_200220_a(ResourceLocation name) {
		if (!templates.containsKey(name))
			templates.put(name, read(name));
		return templates.get(name);
	}

	private static Template read(ResourceLocation name) {
		String path = "data/" + name.getNamespace() + "/structures/" + name.getPath() + ".nbt";
		// Searches only the classpath, unlike the game, which looks in the world's generated
		// structures folder and then in the loaded data packs.
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
		if (in == null)
			return null;
		try (DataInputStream data = new DataInputStream(new GZIPInputStream(in))) {
			if (data.readByte() != 10)
				throw new IOException("not a compound");
			data.readUTF();
			// Skips the data-version upgrade that the game runs on older templates before reading
			// them.
			return template(compound(data));
		} catch (IOException e) {
			throw new UncheckedIOException("Can't read the structure template " + path, e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Template template(Map<String, Object> nbt) {
		List<Object> size = (List<Object>) nbt.get("size");
		List<BlockState> palette = new ArrayList<>();
		// Reads only a single palette list and no entities, while the game also reads
		// multi-palette templates and the template's entities.
		for (Object entry : (List<Object>) nbt.get("palette"))
			palette.add(state((Map<String, Object>) entry));
		Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
		for (Object entry : (List<Object>) nbt.get("blocks")) {
			Map<String, Object> block = (Map<String, Object>) entry;
			List<Object> pos = (List<Object>) block.get("pos");
			// Drops each block's nbt entry, the block-entity data that the game keeps and places
			// with the block.
			blocks.put(new BlockPos((Integer) pos.get(0), (Integer) pos.get(1), (Integer) pos.get(2)), palette.get((Integer) block.get("state")));
		}
		return new Template(new BlockPos((Integer) size.get(0), (Integer) size.get(1), (Integer) size.get(2)), blocks);
	}

	/** A palette entry's state; air for a block that isn't registered. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static BlockState state(Map<String, Object> entry) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation((String) entry.get("Name")));
		if (block == null)
			return Blocks.field_150350_a.func_176223_P();
		BlockState state = block.func_176223_P();
		Map<String, Object> properties = (Map<String, Object>) entry.get("Properties");
		if (properties != null)
			for (Map.Entry<String, Object> p : properties.entrySet()) {
				Property property = block.func_176194_O().func_185920_a(p.getKey());
				for (Object value : property.allowedValues())
					if (String.valueOf(value).equalsIgnoreCase((String) p.getValue()))
						state = state.func_206870_a(property, (Comparable) value);
			}
		return state;
	}

	private static Map<String, Object> compound(DataInputStream in) throws IOException {
		Map<String, Object> map = new LinkedHashMap<>();
		for (byte type = in.readByte(); type != 0; type = in.readByte()) {
			String key = in.readUTF();
			map.put(key, tag(type, in));
		}
		return map;
	}

	private static Object tag(byte type, DataInputStream in) throws IOException {
		switch (type) {
			case 1:
				return in.readByte();
			case 2:
				return in.readShort();
			case 3:
				return in.readInt();
			case 4:
				return in.readLong();
			case 5:
				return in.readFloat();
			case 6:
				return in.readDouble();
			case 7: {
				byte[] bytes = new byte[in.readInt()];
				in.readFully(bytes);
				return bytes;
			}
			case 8:
				return in.readUTF();
			case 9: {
				byte elementType = in.readByte();
				int length = in.readInt();
				List<Object> list = new ArrayList<>();
				for (int i = 0; i < length; i++)
					list.add(tag(elementType, in));
				return list;
			}
			case 10:
				return compound(in);
			case 11: {
				int[] ints = new int[in.readInt()];
				for (int i = 0; i < ints.length; i++)
					ints[i] = in.readInt();
				return ints;
			}
			case 12: {
				long[] longs = new long[in.readInt()];
				for (int i = 0; i < longs.length; i++)
					longs[i] = in.readLong();
				return longs;
			}
			default:
				throw new IOException("unknown tag type " + type);
		}
	}
}
