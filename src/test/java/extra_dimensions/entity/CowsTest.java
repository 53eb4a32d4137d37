/*
 * Exercises the mod's cow kinds and their calves on worlds from Launcher.newServer(). Two tables
 * drive the checks: kinds() gives each kind's id, health, goal order, death drop and model, and
 * families() pairs each adult that brings calves with its calf. Helpers spawn a mob, running its
 * spawn setup only when a reason is given, and list world entities by class or by live entity
 * type. The tests cover registration and attributes, breeding foods, death drops, the rare calf an
 * adult brings on its own, and a calf growing into its adult after an exactly counted number of
 * server ticks.
 */
package extra_dimensions.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.block.BurntWoodLogBlock;
import extra_dimensions.block.BurntWoodPlanksBlock;
import extra_dimensions.block.CherryLogBlock;
import extra_dimensions.block.CherryPlanksBlock;
import extra_dimensions.block.HellLogBlock;
import extra_dimensions.block.HellPlanksBlock;
import extra_dimensions.block.MagicLogBlock;
import extra_dimensions.block.MagicPlanksBlock;
import extra_dimensions.block.SeawoodLogBlock;
import extra_dimensions.block.SeawoodPlanksBlock;
import extra_dimensions.block.SunsetWoodLogBlock;
import extra_dimensions.block.SunsetWoodPlanksBlock;
import extra_dimensions.block.UnderBirchLogBlock;
import extra_dimensions.block.UnderBirchPlanksBlock;
import extra_dimensions.block.UnderOakLogBlock;
import extra_dimensions.block.UnderOakPlanksBlock;
import extra_dimensions.block.WorldTreeLogBlock;
import extra_dimensions.block.WorldTreePlanksBlock;
import extra_dimensions.item.UnderBeefItem;
import extra_dimensions.itemgroup.EntitiesItemGroup;
import extra_dimensions.procedures.BabyMagmaCowSpawnProcedure;
import extra_dimensions.procedures.QuartzCowOnEntityTickUpdateProcedure;
import extra_dimensions.procedures.SpawnBabyCowProcedure;
import extra_dimensions.procedures.UnderCowOnEntityTickUpdateProcedure;
import extra_dimensions.procedures.WoodCowMobOnEntityTickUpdateProcedure;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CowModel;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

/** The cows and their calves, on stand-in worlds of a server that ticks. */
class CowsTest {
	/**
	 * Goal class names with Goal removed, in priority order starting at 1; Tempt appears twice
	 * because two tempt goals are listed.
	 */
	private static final String ADULT_GOALS = "Breed Tempt Tempt RandomWalking LookRandomly Swim Panic";
	/**
	 * The same seven goals as ADULT_GOALS, but with walking, looking, swimming and panic first and
	 * Breed last.
	 */
	private static final String SHY_GOALS = "RandomWalking LookRandomly Swim Panic Tempt Tempt Breed";
	/**
	 * The adult list without Breed.
	 */
	private static final String CALF_GOALS = "Tempt Tempt RandomWalking LookRandomly Swim Panic";

	/** Each kind: id, type, max health, goals by priority, death drop (or null), whether its renderer draws the vanilla cow model. */
	private static Object[][] kinds() {
		// The baby gold cow and baby wood cow drop the same item as the iron cow. The baby under
		// cow has a single Tempt goal and, like the golden apple cow, a model that is not the
		// vanilla cow model.
		return new Object[][]{
				{"iron_cow", IronCowEntity.entity, 10f, ADULT_GOALS, Items.field_191525_da, true},
				{"magma_cow", MagmaCowEntity.entity, 10f, ADULT_GOALS, Blocks.field_196814_hQ.func_199767_j(), true},
				{"quartz_cow", QuartzCowEntity.entity, 10f, ADULT_GOALS, Items.field_151128_bU, true},
				{"emerald_cow", EmeraldCowEntity.entity, 10f, SHY_GOALS, Items.field_151166_bC, true},
				{"golden_apple_cow", GoldenAppleCowEntity.entity, 10f, SHY_GOALS, Items.field_151153_ao, false},
				{"gold_cow", GoldCowEntity.entity, 10f, ADULT_GOALS, Items.field_151074_bl, true},
				{"baby_gold_cow", BabyGoldCowEntity.entity, 6f, CALF_GOALS, Items.field_191525_da, true},
				{"baby_iron_cow", BabyIronCowEntity.entity, 6f, CALF_GOALS, null, true},
				{"baby_magma_cow", BabyMagmaCowEntity.entity, 6f, CALF_GOALS, null, true},
				{"baby_quartz_cow", BabyQuartzCowEntity.entity, 6f, CALF_GOALS, null, true},
				{"under_cow", UnderCowEntity.entity, 10f, ADULT_GOALS, UnderBeefItem.block, true},
				{"baby_under_cow", BabyUnderCowEntity.entity, 6f, "Tempt RandomWalking LookRandomly Swim Panic", null, false},
				{"wood_cow_mob", WoodCowMobEntity.entity, 10f, ADULT_GOALS, Blocks.field_196617_K.func_199767_j(), true},
				{"baby_wood_cow", BabyWoodCowEntity.entity, 6f, CALF_GOALS, Items.field_191525_da, true}};
	}

	/** Each adult that brings calves: its type, its calf's type. */
	private static Object[][] families() {
		// The gold cow, emerald cow and golden apple cow are absent here; the gold calf is checked
		// only in the growth test.
		return new Object[][]{
				{IronCowEntity.entity, BabyIronCowEntity.entity},
				{MagmaCowEntity.entity, BabyMagmaCowEntity.entity},
				{QuartzCowEntity.entity, BabyQuartzCowEntity.entity},
				{UnderCowEntity.entity, BabyUnderCowEntity.entity},
				{WoodCowMobEntity.entity, BabyWoodCowEntity.entity}};
	}

	@BeforeAll
	static void load() throws Exception {
		// Loading happens once for the class; each test then makes its own server, so worlds don't
		// share entities across tests.
		Launcher.load();
	}

	private static ServerWorld overworld(MinecraftServer server) {
		return server.func_71218_a(World.field_234918_g_);
	}

	private static <T extends Entity> List<T> all(World world, Class<T> kind) {
		// Keeps removed entities as well, unlike ofType.
		return world.entities().stream().filter(kind::isInstance).map(kind::cast).collect(Collectors.toList());
	}

	private static List<Entity> ofType(World world, EntityType<?> type) {
		// Matches the exact entity type and leaves out removed entities, so a killed adult doesn't
		// count next to one grown from a calf.
		return world.entities().stream().filter(e -> e.type() == type && !e.isRemoved()).collect(Collectors.toList());
	}

	private static MobEntity spawn(ServerWorld world, EntityType<?> type, double x, double y, double z, SpawnReason reason) {
		// Creates the mob and places it. Only when a reason is given does it call func_213386_a
		// with that reason, before the mob is added to the world; a null reason skips that call.
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		mob.func_70012_b(x, y, z, 0, 0);
		if (reason != null)
			mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), reason, null, null);
		world.func_217376_c(mob);
		return mob;
	}

	private static String sound(SoundEvent event) {
		// The full registry id of a sound, namespace included, for example
		// minecraft:entity.cow.ambient.
		return ForgeRegistries.SOUND_EVENTS.getKey(event).toString();
	}

	@Test
	void eachCowAndCalfIsRegisteredWithItsAttributesEggRendererGoalsAndSounds() {
		ServerWorld world = overworld(Launcher.newServer());
		for (Object[] k : kinds()) {
			String id = (String) k[0];
			EntityType<?> type = (EntityType<?>) k[1];
			// Each kind must be registered under extra_dim:<id> as the very object the entity
			// class holds, as a creature. It must also have an egg named <id>_spawn_egg in the
			// entities tab.
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("extra_dim", id)), id);
			assertSame(EntityClassification.CREATURE, type.classification(), id);
			Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim", id + "_spawn_egg"));
			assertSame(type, ((SpawnEggItem) egg).entityType(), id);
			assertSame(EntitiesItemGroup.tab, egg.group(), id);
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) RenderingRegistry.renderer(type);
			// k[5] says whether the renderer's model is a CowModel. The texture, asked for with a
			// null entity, is checked only for its extra_dim:textures/entities/ prefix.
			assertEquals(k[5], renderer.model() instanceof CowModel, id);
			assertTrue(renderer.func_110775_a(null).toString().startsWith("extra_dim:textures/entities/"), id);

			MobEntity mob = spawn(world, type, 0, 64, 0, null);
			// The health read straight after spawning equals the table's value: 10 for adults and
			// 6 for calves.
			assertEquals((Float) k[2], mob.func_110143_aJ(), id);
			// These three attribute values are the same for every kind in the table.
			assertEquals(0.2, mob.attributeValue(Attributes.field_233821_d_), 1e-9, id);
			assertEquals(3, mob.attributeValue(Attributes.field_233823_f_), 1e-9, id);
			assertEquals(16, mob.attributeValue(Attributes.field_233819_b_), 1e-9, id);
			List<PrioritizedGoal> goals = mob.goalSelector().goals();
			// Goals are named by simple class name with Goal removed and joined with spaces, so
			// both the set and the order must match the table.
			assertEquals(k[3], goals.stream().map(g -> g.goal().getClass().getSimpleName().replace("Goal", "")).collect(Collectors.joining(" ")), id);
			// Priorities must run 1, 2, 3 and on in list order, with no gaps and no ties.
			for (int i = 0; i < goals.size(); i++)
				assertEquals(i + 1, goals.get(i).priority(), id);
			assertEquals("minecraft:entity.cow.ambient", sound(mob.func_184639_G()), id);
			assertEquals("minecraft:entity.cow.hurt", sound(mob.func_184601_bQ(DamageSource.field_76379_h)), id);
			assertEquals("minecraft:entity.cow.death", sound(mob.func_184615_bR()), id);
			assertSame(CreatureAttribute.field_223222_a_, mob.func_70668_bt(), id);
		}
	}

	@Test
	void adultsBreedOnlyWithTheirFilesItemsAndMakeAChildOfTheirKindForBreeding() {
		// The foods each adult must accept, keyed by type. Each parent is fed the last entry in
		// its list.
		Item seeds = Blocks.field_150464_aj.func_199767_j();
		Map<EntityType<?>, List<IItemProvider>> foods = new HashMap<>();
		foods.put(IronCowEntity.entity, Arrays.asList(seeds, Items.field_151015_O, Items.field_151042_j));
		foods.put(MagmaCowEntity.entity, Arrays.asList(seeds, Items.field_151015_O, Blocks.field_196814_hQ));
		foods.put(QuartzCowEntity.entity, Arrays.asList(seeds, Items.field_151015_O, Items.field_151128_bU));
		foods.put(EmeraldCowEntity.entity, Arrays.asList(seeds, Items.field_151015_O, Items.field_151166_bC));
		foods.put(GoldenAppleCowEntity.entity, Arrays.asList(seeds, Items.field_151015_O, Items.field_151153_ao, Items.field_196100_at));
		// The under cow and wood cow lists have no seeds.
		foods.put(UnderCowEntity.entity, Arrays.asList(Items.field_151015_O, Items.field_151043_k));
		foods.put(WoodCowMobEntity.entity, Arrays.asList(Items.field_151015_O, Blocks.field_196617_K, Blocks.field_196618_L, Blocks.field_196619_M,
				Blocks.field_196620_N, Blocks.field_196621_O, Blocks.field_196623_P, Blocks.field_196662_n, Blocks.field_196664_o, Blocks.field_196666_p,
				Blocks.field_196668_q, Blocks.field_196670_r, Blocks.field_196672_s, Blocks.field_235344_mC_, Blocks.field_235345_mD_, WorldTreeLogBlock.block,
				WorldTreePlanksBlock.block, SeawoodLogBlock.block, SeawoodPlanksBlock.block, HellLogBlock.block, HellPlanksBlock.block, BurntWoodLogBlock.block,
				BurntWoodPlanksBlock.block, UnderOakLogBlock.block, UnderOakPlanksBlock.block, SunsetWoodLogBlock.block, SunsetWoodPlanksBlock.block,
				UnderBirchLogBlock.block, UnderBirchPlanksBlock.block, CherryLogBlock.block, CherryPlanksBlock.block, MagicLogBlock.block, MagicPlanksBlock.block));
		foods.put(GoldCowEntity.entity, Arrays.asList(seeds, Items.field_151015_O, Items.field_151043_k));
		ServerWorld world = overworld(Launcher.newServer());
		for (Map.Entry<EntityType<?>, List<IItemProvider>> e : foods.entrySet()) {
			EntityType<?> type = e.getKey();
			AnimalEntity mother = (AnimalEntity) spawn(world, type, 3, 64, 4, null);
			// Equal sizes mean no two providers give the same item, and the AIR check means every
			// provider has a real item.
			Set<Item> expected = e.getValue().stream().map(IItemProvider::func_199767_j).collect(Collectors.toSet());
			assertEquals(e.getValue().size(), expected.size(), "each food has its own item: " + type);
			assertFalse(expected.contains(Items.AIR), type.toString());
			Set<Item> breeding = new HashSet<>();
			// Every registered item is offered as a one-item stack. The accepted set must equal
			// the expected set exactly, so an extra food fails just as a missing one does.
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (mother.func_70877_b(new ItemStack(item)))
					breeding.add(item);
			assertEquals(expected, breeding, type.toString());
			assertFalse(mother.func_70877_b(ItemStack.field_190927_a), type.toString());

			AnimalEntity father = (AnimalEntity) spawn(world, type, 4, 64, 4, null);
			// One player per kind; its hand is refilled with two of the food before each parent is
			// fed.
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			for (AnimalEntity parent : Arrays.asList(mother, father)) {
				player.func_184611_a(Hand.MAIN_HAND, new ItemStack(e.getValue().get(e.getValue().size() - 1), 2));
				parent.func_230254_b_(player, Hand.MAIN_HAND);
				// Exactly one item is used per feeding, leaving one of the two.
				assertEquals(1, player.func_184614_ca().func_190916_E(), "fed one: " + type);
			}
			assertTrue(mother.canMate(father), type.toString());
			// With both parents fed they can mate. The child must have the parents' own type,
			// reason BREEDING and baby state, and it must be in the world.
			AgeableEntity child = mother.spawnChildFromBreeding(world, father);
			assertSame(type, child.type(), type.toString());
			assertSame(SpawnReason.BREEDING, child.spawnReason(), type.toString());
			assertTrue(child.isBaby() && world.entities().contains(child), type.toString());
		}
	}

	@Test
	void eachDropsWhatItsFileSaysOnDeath() {
		ServerWorld world = overworld(Launcher.newServer());
		for (Object[] k : kinds()) {
			MobEntity mob = spawn(world, (EntityType<?>) k[1], 7, 64, -2, null);
			// Damage of health minus one leaves one point, so the mob lives and nothing may drop
			// yet; a calf with 6 health takes 5, for example.
			assertTrue(mob.func_70097_a(new DamageSource("generic"), mob.func_110143_aJ() - 1));
			assertTrue(all(world, ItemEntity.class).isEmpty(), (String) k[0]);
			// The last point kills it. The drops must be exactly the table's item, or nothing when
			// that entry is null.
			assertTrue(mob.func_70097_a(new DamageSource("generic"), 1));
			List<ItemEntity> drops = all(world, ItemEntity.class);
			List<Item> dropped = drops.stream().map(d -> d.stack().func_77973_b()).collect(Collectors.toList());
			assertEquals(k[4] == null ? Collections.emptyList() : Collections.singletonList(k[4]), dropped, (String) k[0]);
			for (ItemEntity drop : drops) {
				// Each drop lies on the dead mob's block position. Each drop is removed so that
				// the next kind's empty-drop check starts clear.
				assertEquals(mob.func_233580_cy_(), drop.func_233580_cy_());
				drop.func_70106_y();
			}
			// After twenty world ticks the dead mob must be gone from the world's entity list; the
			// drops removed above get the same ticks.
			for (int i = 0; i < 20; i++)
				world.tick();
			assertFalse(world.entities().contains(mob), (String) k[0]);
		}
	}

	@Test
	void adultsNowAndThenBringACalfThatGrowsIntoTheirKindAfterTheWait() {
		for (Object[] f : families()) {
			EntityType<?> adultType = (EntityType<?>) f[0];
			EntityType<?> calfType = (EntityType<?>) f[1];
			// A new server for each family, so ticks and entities start fresh.
			MinecraftServer server = Launcher.newServer();
			ServerWorld world = overworld(server);
			MobEntity adult = spawn(world, adultType, 10.5, 64, -3.5, null);
			int ticks = 0;
			// Ticks the whole server until a calf of this family appears, capped at 200,000 ticks.
			// A calf that never comes then fails on the count below instead of looping forever.
			while (ofType(world, calfType).isEmpty() && ticks < 200000) {
				server.tick();
				ticks++;
			}
			assertEquals(1, ofType(world, calfType).size(), adultType.toString());
			// Needing more than 100 ticks before the first calf shows the chance per tick is small
			// rather than certain.
			assertTrue(ticks > 100, "the chance is small: " + ticks);
			Entity calf = ofType(world, calfType).get(0);
			// The game time at the end of the tick the calf was spawned in.
			long born = world.gameTime();
			assertEquals(adult.func_233580_cy_(), calf.func_233580_cy_());
			// Calves brought this way carry MOB_SUMMONED, the same reason the growth test spawns
			// its calves with.
			assertSame(SpawnReason.MOB_SUMMONED, ((MobEntity) calf).spawnReason());
			// Killing the adult leaves the grown calf as the only live adult of this type when the
			// adults are counted later.
			adult.func_70097_a(new DamageSource("generic"), 100);
			// the spawning tick's end is the wait's first tick
			for (int i = 2; i < 24000; i++)
				server.tick();
			// The loop from 2 to 23,999 runs 23,998 ticks. Counting the spawning tick as the first
			// tick of the wait, the calf is now one tick short of it and still alive.
			assertTrue(calf.func_70089_S() && world.entities().contains(calf), "still a calf one tick before the wait's end");
			assertEquals(1, ofType(world, calfType).size());
			// This is the 23,999th tick after the one the calf was born in. The calf is removed,
			// and one adult of its kind stands at its block position.
			server.tick();
			assertTrue(calf.isRemoved() && ofType(world, calfType).isEmpty(), "the calf is gone");
			assertEquals(23999, world.gameTime() - born, "the wait's game ticks after the one it was born in");
			List<Entity> grown = ofType(world, adultType);
			assertEquals(1, grown.size(), "the calf grew into its adult");
			assertEquals(calf.func_233580_cy_(), grown.get(0).func_233580_cy_());
		}
	}

	@Test
	void eachCalfGrowsIntoItsAdultAfterTheWaitUnlessItDiesFirst() {
		// Each calf is listed with the adult it must grow into. The calves are spaced 10 apart on
		// x, from 0 to 50, so each grown adult can be matched by its x.
		Object[][] calves = {{BabyGoldCowEntity.entity, GoldCowEntity.entity}, {BabyIronCowEntity.entity, IronCowEntity.entity},
				{BabyMagmaCowEntity.entity, MagmaCowEntity.entity}, {BabyQuartzCowEntity.entity, QuartzCowEntity.entity},
				{BabyUnderCowEntity.entity, UnderCowEntity.entity}, {BabyWoodCowEntity.entity, WoodCowMobEntity.entity}};
		MinecraftServer server = Launcher.newServer();
		ServerWorld world = overworld(server);
		// The calves are spawned before any tick with MOB_SUMMONED, so their setup call runs and
		// their wait starts with the first server tick.
		for (int i = 0; i < calves.length; i++)
			spawn(world, (EntityType<?>) calves[i][0], i * 10, 70, 0, SpawnReason.MOB_SUMMONED);
		// An extra iron calf at x = -10, killed after 100 ticks; it must not grow.
		MobEntity doomed = spawn(world, BabyIronCowEntity.entity, -10, 70, 0, SpawnReason.MOB_SUMMONED);
		for (int i = 0; i < 100; i++)
			server.tick();
		doomed.func_70097_a(new DamageSource("generic"), 100);
		// This loop brings the total to 100 + 23,899 = 23,999 ticks. The entity list then holds
		// only the six calves, so the killed calf has left it.
		for (int i = 100; i < 23999; i++)
			server.tick();
		assertEquals(calves.length, world.entities().size(), "still calves one tick before the wait's end");
		// On the 24,000th tick there must be six living entities, each an adult at its calf's x.
		// So each calf was replaced by its adult, not joined by one.
		server.tick();
		List<Entity> living = world.entities().stream().filter(e -> !e.isRemoved()).collect(Collectors.toList());
		assertEquals(calves.length, living.size(), living.toString());
		for (int i = 0; i < calves.length; i++) {
			List<Entity> grown = ofType(world, (EntityType<?>) calves[i][1]);
			assertEquals(1, grown.size(), calves[i][1].toString());
			assertEquals(i * 10, grown.get(0).func_226277_ct_(), 1e-9);
		}
	}

	@Test
	void anAdultsTickProcedureMissingADependencyBringsNoCalf() {
		ServerWorld world = overworld(Launcher.newServer());
		// A dependency map holding only world and coordinates. Each of the five adult tick
		// procedures is called 100,000 times with it, and the world must stay empty, so none of
		// them throws or spawns.
		Map<String, Object> deps = new HashMap<>();
		deps.put("world", world);
		deps.put("x", 0.0);
		deps.put("y", 64.0);
		deps.put("z", 0.0);
		for (int i = 0; i < 100000; i++) {
			SpawnBabyCowProcedure.executeProcedure(deps);
			BabyMagmaCowSpawnProcedure.executeProcedure(deps);
			QuartzCowOnEntityTickUpdateProcedure.executeProcedure(deps);
			UnderCowOnEntityTickUpdateProcedure.executeProcedure(deps);
			WoodCowMobOnEntityTickUpdateProcedure.executeProcedure(deps);
		}
		assertTrue(world.entities().isEmpty(), world.entities().toString());
	}
}
