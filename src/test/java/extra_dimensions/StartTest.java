/*
 * Loads the mod through Launcher, prints its registries and creative tabs into a UTF-8 buffer,
 * then checks that the text lists two mod entries and three tabs with their icons. It also checks
 * that the registry entries are the same objects held by the element classes' static fields.
 */
package extra_dimensions;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.block.HerbPlantBlock;
import extra_dimensions.item.UnmannedRockItem;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class StartTest {
	@Test
	void theLauncherLoadsTheModAndPrintsItsEntriesAndTabs() throws Exception {
		Launcher.load();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so everything printed is in the buffer before it is decoded.
		Launcher.print(new PrintStream(out, true, "UTF-8"));
		String printed = out.toString("UTF-8");
		assertTrue(printed.contains("registry minecraft:block: "), printed);
		// Entry lines start with two spaces and end in a newline, so a longer name that merely
		// begins with this one cannot match.
		assertTrue(printed.contains("  extra_dim:herb_plant\n"), printed);
		assertTrue(printed.contains("  extra_dim:unmanned_rock\n"), printed);
		assertTrue(printed.contains("tab tabdecorations icon extra_dim:herb_plant\n"), printed);
		assertTrue(printed.contains("tab tabentities icon minecraft:mooshroom_spawn_egg\n"), printed);
		assertTrue(printed.contains("tab tabtab_items_ui icon extra_dim:unmanned_rock\n"), printed);
		// assertSame demands the very registered object, not an equal one.
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("extra_dim:herb_plant")), HerbPlantBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim:unmanned_rock")), UnmannedRockItem.block);
	}
}
