/*
 * Checks the mod's tools, armour and materials against fixed tables: registry names, creative
 * tabs, durability, attribute modifiers, enchantability, repair items, tooltips, armour texture
 * paths and the on-hit and right-click behaviour of three weapons. Items are reached two ways, by
 * name through the Forge item registry and through the items' static fields, and the tests assert
 * that both give the same object. Behaviour tests build a fresh ServerWorld and use player() to
 * get a player holding the stack. They then call the item's hooks directly and read health, fire
 * ticks and stack damage afterwards.
 */
package extra_dimensions.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.item.ClassicSwordItem;
import extra_dimensions.item.CrystalisedBloodPickaxeItem;
import extra_dimensions.item.CrystalisedBloodSwordItem;
import extra_dimensions.item.CrystalizedBloodItem;
import extra_dimensions.item.EnderiteArmorItem;
import extra_dimensions.item.EnderiteIngotItem;
import extra_dimensions.item.EnderiteSwordItem;
import extra_dimensions.item.FireSwordItem;
import extra_dimensions.item.LunariumArmorItem;
import extra_dimensions.item.LunariumAxeItem;
import extra_dimensions.item.LunariumIngotItem;
import extra_dimensions.item.NitroArmorItem;
import extra_dimensions.item.NitroItem;
import extra_dimensions.item.NitroShovelItem;
import extra_dimensions.item.RubyItem;
import extra_dimensions.item.RubyToolPickaxeItem;
import extra_dimensions.item.ShellArmorItem;
import extra_dimensions.item.ShellItem;
import extra_dimensions.item.ShellPickaxeItem;
import extra_dimensions.item.StarteriteArmorItem;
import extra_dimensions.item.StarteriteAxeItem;
import extra_dimensions.item.StarteriteIngotItem;
import extra_dimensions.item.UnderiteArmorItem;
import extra_dimensions.item.UnderiteHoeItem;
import extra_dimensions.item.UnderiteItem;
import extra_dimensions.item.WisteriaArmorItem;
import extra_dimensions.item.WisteriaItem;
import extra_dimensions.item.WisteriaSwordItem;
import extra_dimensions.itemgroup.TabItemsUIItemGroup;
import extra_dimensions.procedures.FireSwordLivingEntityIsHitWithToolProcedure;
import extra_dimensions.procedures.LifeStealSwordProcedProcedure;
import extra_dimensions.procedures.PickaxeRegenBloodProcedure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class ToolsTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class, before any test reads the registries or the items' static
		// fields, which every test below depends on.
		Launcher.load();
	}

	private static Item item(String name) {
		// Takes the full namespaced name, such as "extra_dim:fire_sword" or
		// "minecraft:iron_block", so each caller supplies the namespace itself.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}

	private static double modifier(Item item, EquipmentSlotType slot, Attribute attribute) {
		Collection<AttributeModifier> modifiers = item.func_111205_h(slot).get(attribute);
		// Uses the first modifier's amount for that slot and attribute. With none, it returns NaN,
		// which no expected number in the tables equals within a delta, so a missing modifier
		// fails the assertion instead of reading as zero.
		return modifiers.isEmpty() ? Double.NaN : modifiers.iterator().next().getAmount();
	}

	private static PlayerEntity player(World world, ItemStack held) {
		// An empty anonymous subclass is enough to construct the player.
		PlayerEntity player = new PlayerEntity(world) {
		};
		// The stack goes in the main hand because the hooks under test take the attacker or user
		// from there. Callers later read damage from the same stack reference they passed in.
		player.func_184611_a(Hand.MAIN_HAND, held);
		return player;
	}

	@Test
	void everyToolArmourAndMaterialIsRegisteredInItsTabWithItsFilesFigures() {
		// every file's item, in its tab
		String[][] sets = {{"crystalised_blood", "pickaxe axe shovel hoe sword"}, {"enderite", "pickaxe axe shovel hoe sword armor"},
				{"lunarium", "pickaxe axe shovel hoe sword armor"}, {"nitro", "pickaxe axe shovel hoe sword armor"}, {"ruby_tool", "pickaxe axe sword"},
				{"shell", "pickaxe axe shovel sword armor"}, {"starterite", "pickaxe axe shovel hoe sword armor"}, {"underite", "sword armor"},
				{"wisteria", "pickaxe axe shovel sword armor"}};
		// Builds every name that must sit in the same tab. Each kind becomes material_kind, and
		// "armor" expands into four pieces: {"underite", "sword armor"} gives
		// extra_dim:underite_sword plus extra_dim:underite_armor_helmet, _chestplate, _leggings
		// and _boots.
		List<String> combat = new ArrayList<>();
		combat.add("extra_dim:classic_sword");
		combat.add("extra_dim:fire_sword");
		for (String[] set : sets)
			for (String kind : set[1].split(" "))
				for (String piece : kind.equals("armor") ? new String[]{"_helmet", "_chestplate", "_leggings", "_boots"} : new String[]{""})
					combat.add("extra_dim:" + set[0] + "_" + kind + piece);
		for (String name : combat)
			assertSame(ItemGroup.field_78037_j, item(name).group(), name);
		// Underite's other four tools are expected in a different group, which is why its entry
		// above lists only sword and armor.
		for (String name : "underite_pickaxe underite_axe underite_shovel underite_hoe".split(" "))
			assertSame(ItemGroup.field_78040_i, item("extra_dim:" + name).group(), name);
		Item[] materials = {CrystalizedBloodItem.block, EnderiteIngotItem.block, LunariumIngotItem.block, NitroItem.block, RubyItem.block, ShellItem.block,
				StarteriteIngotItem.block, UnderiteItem.block, WisteriaItem.block};
		String[] materialNames = "crystalized_blood enderite_ingot lunarium_ingot nitro ruby shell starterite_ingot underite wisteria".split(" ");
		// materials and materialNames are matched by index, so both arrays must stay in the same
		// order. Each material must be the registry's object for its name and sit in the mod's own
		// tab.
		for (int i = 0; i < materials.length; i++) {
			assertSame(item("extra_dim:" + materialNames[i]), materials[i]);
			assertSame(TabItemsUIItemGroup.tab, materials[i].group());
		}

		// tools: name, element field, durability, attack damage (own + tier's), attack speed, mining level (-1: a sword), enchantability, repair material
		Object[][] tools = {{"crystalised_blood_pickaxe", CrystalisedBloodPickaxeItem.block, 750, 1.0, -3.0, 2, 14, CrystalizedBloodItem.block},
				{"enderite_sword", EnderiteSwordItem.block, 1852, 11.8, -1.6, -1, 34, EnderiteIngotItem.block},
				{"lunarium_axe", LunariumAxeItem.block, 3620, 15.0, -3.0, 8, 53, LunariumIngotItem.block},
				{"nitro_shovel", NitroShovelItem.block, 1165, 5.0, -3.0, 6, 42, NitroItem.block},
				{"ruby_tool_pickaxe", RubyToolPickaxeItem.block, 660, 3.0, -3.0, 4, 28, RubyItem.block},
				{"shell_pickaxe", ShellPickaxeItem.block, 399, 4.0, -2.0, 5, 63, ShellItem.block},
				{"starterite_axe", StarteriteAxeItem.block, 2164, 14.0, -3.0, 6, 42, StarteriteIngotItem.block},
				{"underite_hoe", UnderiteHoeItem.block, 1741, 6.0, -3.0, 8, 56, UnderiteItem.block},
				{"wisteria_sword", WisteriaSwordItem.block, 660, 6.5, -3.0, -1, 28, WisteriaItem.block},
				{"classic_sword", ClassicSwordItem.block, 512, 8.0, 18.0, -1, 2, item("minecraft:iron_block")},
				{"fire_sword", FireSwordItem.block, 512, 9.0, -2.1, -1, 2, null}};
		// Columns follow the comment above the table. For example, enderite_sword expects
		// durability 1852, first modifiers 11.8 and -1.6, no harvest check (-1), enchantability
		// 34, and repair by the enderite ingot.
		for (Object[] t : tools) {
			Item tool = (Item) t[1];
			String name = (String) t[0];
			assertSame(item("extra_dim:" + name), tool, name);
			assertEquals(t[2], tool.maxDamage(), name);
			assertEquals((double) t[3], modifier(tool, EquipmentSlotType.MAINHAND, Attributes.field_233823_f_), 1e-5, name);
			assertEquals((double) t[4], modifier(tool, EquipmentSlotType.MAINHAND, Attributes.field_233825_h_), 1e-5, name);
			// A main-hand item must add nothing while in the off hand.
			assertTrue(tool.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty(), name);
			// -1 marks a sword, which is never cast to ToolItem. Only the other rows have their
			// harvest level read.
			if ((int) t[5] >= 0)
				assertEquals(t[5], ((ToolItem) tool).harvestLevel(), name);
			assertEquals(t[6], tool.func_77619_b(), name);
			// A null repair column, as for fire_sword, means nothing repairs the tool, and an iron
			// block is offered to prove it is refused. Otherwise the listed material must be
			// accepted, and for classic_sword that material is the iron block itself.
			assertEquals(t[7] != null, tool.isValidRepairItem(new ItemStack(tool), new ItemStack(t[7] != null ? (Item) t[7] : item("minecraft:iron_block"))), name);
			// No tool may repair itself from a copy of its own stack.
			assertFalse(tool.isValidRepairItem(new ItemStack(tool), new ItemStack(tool)), name);
		}

		// armour: piece, durability, protection in its slot, toughness, enchantability, repair material
		Object[][] armour = {{EnderiteArmorItem.helmet, 396, 5, 3.2, 22, EnderiteIngotItem.block}, {EnderiteArmorItem.body, 576, 12, 3.2, 22, EnderiteIngotItem.block},
				{EnderiteArmorItem.legs, 540, 14, 3.2, 22, EnderiteIngotItem.block}, {EnderiteArmorItem.boots, 468, 5, 3.2, 22, EnderiteIngotItem.block},
				{LunariumArmorItem.body, 912, 19, 5.2, 34, LunariumIngotItem.block}, {NitroArmorItem.body, 720, 15, 3.6, 27, NitroItem.block},
				{ShellArmorItem.body, 464, 12, 2.8, 41, ShellItem.block}, {StarteriteArmorItem.body, 720, 15, 4.2, 27, StarteriteIngotItem.block},
				{UnderiteArmorItem.body, 960, 20, 3.0, 36, UnderiteItem.block}, {WisteriaArmorItem.body, 432, 9, 0.8, 18, WisteriaItem.block}};
		// The four enderite rows cover every slot. The other sets list only their chestplate, so
		// their remaining pieces get only the slot and texture checks in the last test.
		for (Object[] a : armour) {
			ArmorItem piece = (ArmorItem) a[0];
			String name = piece.getRegistryName().toString();
			assertEquals(a[1], piece.maxDamage(), name);
			// Protection is the first armour modifier in the piece's own slot. For example,
			// enderite leggings expect 14 in LEGS.
			assertEquals((int) a[2], modifier(piece, piece.slot(), Attributes.field_233826_i_), 1e-5, name);
			// Another slot must carry nothing. It checks FEET for a helmet and HEAD for every
			// other piece, so the slot checked is never the piece's own.
			assertTrue(piece.func_111205_h(piece.slot() == EquipmentSlotType.HEAD ? EquipmentSlotType.FEET : EquipmentSlotType.HEAD).isEmpty(), name);
			assertEquals((double) a[3], piece.toughness(), 1e-5, name);
			assertEquals(a[4], piece.func_77619_b(), name);
			assertTrue(piece.isValidRepairItem(new ItemStack(piece), new ItemStack((Item) a[5])), name);
			assertFalse(piece.isValidRepairItem(new ItemStack(piece), new ItemStack(piece)), name);
		}
	}

	@Test
	void theTooltipsReadAsTheFilesWriteThem() {
		String[][] tooltips = {{"crystalised_blood_pickaxe", "\u00a74Right Click: \u00a77Use your life to regenerate it's durability!"},
				{"crystalised_blood_sword", "Life Steal!"}, {"enderite_pickaxe", "Mining Level: 6"}, {"lunarium_pickaxe", "Mining Level: 7"},
				{"nitro_pickaxe", "Mining Level: 5"}, {"ruby_tool_pickaxe", "Mining Level: 4 \u00a79(Cobalt)"},
				{"shell_pickaxe", "Mining Level: 5 (Manyullyn)"}, {"starterite_pickaxe", "Mining Level:7"},
				{"wisteria_pickaxe", "Mining Level: 4 \u00a79(Cobalt)"}, {"underite_pickaxe", null}};
		for (String[] t : tooltips) {
			Item tool = item("extra_dim:" + t[0]);
			List<ITextComponent> list = new ArrayList<>();
			tool.func_77624_a(new ItemStack(tool), null, list, new ITooltipFlag() {
			});
			// A null expectation, as for underite_pickaxe, means the item adds no line at all.
			// Every other entry must add exactly one.
			assertEquals(t[1] == null ? 0 : 1, list.size(), t[0]);
			if (t[1] != null)
				assertEquals(t[1], list.get(0).getString(), t[0]);
		}
	}

	@Test
	void aFireSwordHitSetsTheTargetOnFireAndWearsTheSword() {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 1);
		ItemStack sword = new ItemStack(FireSwordItem.block);
		PlayerEntity player = player(world, sword);
		MobEntity mob = new MobEntity(null, world) {
		};
		// The hit hook must report true. The target then burns for 100 ticks, the attacker does
		// not burn, and the sword takes one point of damage.
		assertTrue(sword.func_77973_b().func_77644_a(sword, mob, player));
		assertEquals(100, mob.fireTicks());
		assertEquals(0, player.fireTicks());
		assertEquals(1, sword.func_77952_i());
		// at its max damage the sword breaks
		sword.func_196085_b(511);
		sword.func_77973_b().func_77644_a(sword, new MobEntity(null, world) {
		}, player);
		assertTrue(sword.isEmpty());
	}

	@Test
	void aCrystalisedBloodSwordHitHealsTheAttacker() {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 2);
		ItemStack sword = new ItemStack(CrystalisedBloodSwordItem.block);
		PlayerEntity player = player(world, sword);
		MobEntity mob = new MobEntity(null, world) {
		};
		// Starts the attacker below full health so the gain is measurable: 10 becomes 12, a heal
		// of 2. The mob stays at its max health, so the hook itself removes none of the mob's
		// health here.
		player.func_70606_j(10);
		sword.func_77973_b().func_77644_a(sword, mob, player);
		assertEquals(12, player.func_110143_aJ(), 1e-6);
		assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), 1e-6);
		// healing stops at the max health
		player.func_70606_j(19);
		sword.func_77973_b().func_77644_a(sword, mob, player);
		assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 1e-6);
	}

	@Test
	void aRightClickWithADamagedCrystalisedBloodPickaxeTradesHealthForDurability() {
		// health, damage before; health, damage after: 4 health buys 100 durability, down to none lost; an undamaged pickaxe
		// or a player with 4 health or less trades nothing
		int[][] cases = {{20, 150, 16, 50}, {20, 30, 16, 0}, {5, 150, 1, 50}, {20, 0, 20, 0}, {4, 150, 4, 150}};
		for (int[] c : cases) {
			// Each case gets a fresh world, pickaxe and player, so no health or damage carries
			// between rows.
			ServerWorld world = new ServerWorld(World.field_234918_g_, 3);
			ItemStack pickaxe = new ItemStack(CrystalisedBloodPickaxeItem.block);
			pickaxe.func_196085_b(c[1]);
			PlayerEntity player = player(world, pickaxe);
			player.func_70606_j(c[0]);
			ActionResult<ItemStack> result = pickaxe.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			// The use result must hold the very stack the player holds, not a replacement.
			assertSame(pickaxe, result.func_188398_b());
			assertEquals(c[2], player.func_110143_aJ(), 1e-6, "case " + c[0] + "/" + c[1]);
			assertEquals(c[3], pickaxe.func_77952_i(), "case " + c[0] + "/" + c[1]);
		}
	}

	@Test
	void theWeaponProceduresWithoutTheirDependenciesChangeNothing() {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 4);
		PlayerEntity player = player(world, ItemStack.field_190927_a);
		player.func_70606_j(10);
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("sourceentity", player);
		// The fire procedure gets an empty map, and the other two get only entity and
		// sourceentity. Health staying at 10 and fire ticks at 0 show that each one returned
		// without acting.
		FireSwordLivingEntityIsHitWithToolProcedure.executeProcedure(new HashMap<>());
		LifeStealSwordProcedProcedure.executeProcedure(dependencies);
		PickaxeRegenBloodProcedure.executeProcedure(dependencies);
		assertEquals(10, player.func_110143_aJ(), 1e-6);
		assertEquals(0, player.fireTicks());
	}

	@Test
	void armourPiecesGiveTheirTexturePathForTheirSlot() {
		// textures[s] pairs by index with sets[s]. The lunarium set therefore expects the
		// starterite texture, the starterite set the lunarium texture, and the wisteria set the
		// iron texture.
		String[] textures = {"enderite", "starterite", "nitro", "shell", "lunarium", "underite", "iron"};
		Item[][] sets = {{EnderiteArmorItem.helmet, EnderiteArmorItem.body, EnderiteArmorItem.legs, EnderiteArmorItem.boots},
				{LunariumArmorItem.helmet, LunariumArmorItem.body, LunariumArmorItem.legs, LunariumArmorItem.boots},
				{NitroArmorItem.helmet, NitroArmorItem.body, NitroArmorItem.legs, NitroArmorItem.boots},
				{ShellArmorItem.helmet, ShellArmorItem.body, ShellArmorItem.legs, ShellArmorItem.boots},
				{StarteriteArmorItem.helmet, StarteriteArmorItem.body, StarteriteArmorItem.legs, StarteriteArmorItem.boots},
				{UnderiteArmorItem.helmet, UnderiteArmorItem.body, UnderiteArmorItem.legs, UnderiteArmorItem.boots},
				{WisteriaArmorItem.helmet, WisteriaArmorItem.body, WisteriaArmorItem.legs, WisteriaArmorItem.boots}};
		// Slots are in helmet, chestplate, leggings, boots order, matching each row of sets.
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		PlayerEntity player = player(new ServerWorld(World.field_234918_g_, 5), ItemStack.field_190927_a);
		for (int s = 0; s < sets.length; s++)
			for (int i = 0; i < 4; i++) {
				ArmorItem piece = (ArmorItem) sets[s][i];
				assertNotNull(piece, textures[s] + " " + i);
				assertSame(slots[i], piece.slot());
				// Only leggings (i == 2) use layer 2. For example, enderite leggings expect
				// extra_dim:textures/models/armor/enderite_layer_2.png, and any other enderite
				// piece expects enderite_layer_1.png.
				assertEquals("extra_dim:textures/models/armor/" + textures[s] + "_layer_" + (i == 2 ? 2 : 1) + ".png",
						piece.getArmorTexture(new ItemStack(piece), player, piece.slot(), null), piece.getRegistryName().toString());
			}
	}
}
