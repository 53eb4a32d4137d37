/*
 * Tests the mod's other mobs against the mobs() table: registry id, health, speed, armour, attack,
 * egg tab, goals and target goals with priorities, sound ids, creature attribute and death drop.
 * Further tests cover which damage each mob refuses, the flyers' gravity, the under malame's own
 * flying goal, and the elephant's taming by leaves on a chance roll, with its healing and
 * breeding. They also cover the fire squid's breeding with lava buckets, and each renderer's model
 * class, part and box counts and limb angles after one animation call. Each test builds its world
 * with world(), the overworld of a fresh server. Helpers turn goals and sounds into the strings
 * the tables use.
 */
package extra_dimensions.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import extra_dimensions.block.BirchLeaves2Block;
import extra_dimensions.block.BirchLeavesBlock;
import extra_dimensions.block.CherryLeavesBlock;
import extra_dimensions.block.DriedLeavesBlock;
import extra_dimensions.block.LeavesNormalBlock;
import extra_dimensions.block.MagicLeavesBlock;
import extra_dimensions.block.MossBlockBlock;
import extra_dimensions.block.SeawoodLeavesBlock;
import extra_dimensions.block.SunsetLeavesBlock;
import extra_dimensions.block.UnderOakLeavesBlock;
import extra_dimensions.block.VolcanoLavaBlock;
import extra_dimensions.block.WaterLeavesBlock;
import extra_dimensions.block.WisteriaLeavesBlock;
import extra_dimensions.block.WorldTreeLeavesBlock;
import extra_dimensions.entity.renderer.AIRenderer;
import extra_dimensions.entity.renderer.AncientElephantRenderer;
import extra_dimensions.entity.renderer.EmeraldZombieRenderer;
import extra_dimensions.entity.renderer.GiantAntRenderer;
import extra_dimensions.entity.renderer.GiantInsectRenderer;
import extra_dimensions.entity.renderer.MossGolemRenderer;
import extra_dimensions.entity.renderer.PinkMalameRenderer;
import extra_dimensions.entity.renderer.StarterMalameRenderer;
import extra_dimensions.entity.renderer.StartermanRenderer;
import extra_dimensions.entity.renderer.UnderMalameRenderer;
import extra_dimensions.entity.renderer.YellowMalameRenderer;
import extra_dimensions.item.ElephantLeatherItem;
import extra_dimensions.item.EmeraldFleshItem;
import extra_dimensions.item.MalameLeatherItem;
import extra_dimensions.item.TrinityElixirItem;
import extra_dimensions.item.UnderPorkchopItem;
import extra_dimensions.item.UnderRottenFleshItem;
import extra_dimensions.itemgroup.EntitiesItemGroup;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.entity.model.PigModel;
import net.minecraft.client.renderer.entity.model.SkeletonModel;
import net.minecraft.client.renderer.entity.model.SquidModel;
import net.minecraft.client.renderer.entity.model.ZombieModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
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

/** The other mobs, on stand-in worlds. */
class MobsTest {
	/**
	 * Goal strings as goals() prints them: the priority, then the class name without Goal. MELEE
	 * skips priority 3, and HOSTILE skips 1 and 4, the priorities HOSTILE_TARGETS uses in the
	 * target selector.
	 */
	private static final String MELEE = "1 MeleeAttack, 2 RandomWalking, 4 LookRandomly, 5 Swim";
	private static final String HOSTILE = "2 MeleeAttack, 3 RandomWalking, 5 LookRandomly, 6 Swim";
	private static final String HOSTILE_TARGETS = "1 NearestAttackableTarget, 4 HurtByTarget";
	/**
	 * A fire source named inFire; some mobs refuse it and others are hurt by it.
	 */
	private static final DamageSource FIRE = new DamageSource("inFire").fire();

	/** id, type, max health, speed, armour, attack, egg tab, goals, target goals, ambient/hurt/death sounds, creature attribute, death drop. */
	private static Object[][] mobs() {
		// Health in each row is an Integer. Speed, armour and attack may be Integer or Double, so
		// the test converts them before comparing.
		CreatureAttribute none = CreatureAttribute.field_223222_a_;
		ItemGroup tab = EntitiesItemGroup.tab;
		// No ambient sound, printed as -, then the generic hurt and death sounds; the minecraft
		// namespace is left off, as sound() does.
		String generic = "- entity.generic.hurt entity.generic.death";
		// The under pig's egg sits in a vanilla tab and it has no target goals, printed as an
		// empty string. The giant ant and giant insect drop nothing.
		return new Object[][]{
				{"ai", AIEntity.entity, 30, 0.3, 0, 5, tab, HOSTILE, HOSTILE_TARGETS, generic, none, TrinityElixirItem.block},
				{"ancient_elephant", AncientElephantEntity.entity, 40, 0.2, 0.2, 10, tab, "2 FollowMob, 3 RandomWalking, 4 LookRandomly, 5 Swim, 6 Tempt, 7 Breed", "1 HurtByTarget",
						"extra_dim:elephant_living extra_dim:elephant_hurt extra_dim:elephant_die", none, ElephantLeatherItem.block},
				{"emerald_zombie", EmeraldZombieEntity.entity, 28, 0.25, 5, 7, tab, MELEE, "3 HurtByTarget", "entity.zombie.ambient entity.zombie.hurt entity.zombie.death",
						CreatureAttribute.field_223223_b_, EmeraldFleshItem.block},
				{"fire_squid", FireSquidEntity.entity, 10, 0.15, 0, 3, tab, "1 MeleeAttack, 2 RandomSwimming, 4 LookRandomly", "3 HurtByTarget",
						"entity.squid.ambient entity.squid.hurt entity.squid.death", CreatureAttribute.field_203100_e, Items.field_151044_h},
				{"moss_golem", MossGolemEntity.entity, 90, 0.15, 0, 10, tab, MELEE, "3 HurtByTarget, 6 NearestAttackableTarget", "- entity.iron_golem.hurt entity.iron_golem.death", none,
						MossBlockBlock.block.func_199767_j()},
				{"pink_malame", PinkMalameEntity.entity, 10, 0.15, 0, 3, tab, MELEE, "3 HurtByTarget", generic, none, MalameLeatherItem.block},
				{"yellow_malame", YellowMalameEntity.entity, 10, 0.15, 0, 3, tab, MELEE, "3 HurtByTarget", generic, none, MalameLeatherItem.block},
				{"starter_malame", StarterMalameEntity.entity, 10, 0.15, 0, 3, tab, MELEE, "3 HurtByTarget", generic, none, MalameLeatherItem.block},
				{"under_malame", UnderMalameEntity.entity, 12, 0.2, 0, 3, tab, "1 Goal, 2 RandomWalking, 4 LookRandomly, 5 Swim", "3 HurtByTarget", generic, none, MalameLeatherItem.block},
				{"starterman", StartermanEntity.entity, 10, 0.15, 0, 3, tab, MELEE, "3 HurtByTarget", "- entity.enderman.hurt entity.enderman.death", none, Items.field_151079_bi},
				{"under_pig", UnderPigEntity.entity, 10, 0.2, 0, 3, ItemGroup.field_78026_f, "1 Tempt, 2 RandomWalking, 3 LookRandomly, 4 Swim, 5 Panic", "",
						"entity.pig.ambient entity.pig.hurt entity.pig.death", none, UnderPorkchopItem.block},
				{"giant_ant", GiantAntEntity.entity, 16, 0.3, 2, 4, tab, HOSTILE, HOSTILE_TARGETS, "entity.spider.ambient entity.spider.hurt entity.spider.death",
						CreatureAttribute.field_223224_c_, null},
				{"giant_insect", GiantInsectEntity.entity, 24, 0.3, 0, 5, tab, "2 MeleeAttack, 3 RandomWalking, 5 LookRandomly", HOSTILE_TARGETS, generic, CreatureAttribute.field_223224_c_, null},
				{"under_zombie", UnderZombieEntity.entity, 22, 0.23, 2, 4, tab, HOSTILE, HOSTILE_TARGETS, "entity.zombie.ambient entity.zombie.hurt entity.zombie.death",
						CreatureAttribute.field_223223_b_, UnderRottenFleshItem.block},
				{"under_skeleton", UnderSkeletonEntity.entity, 20, 0.25, 0, 3, tab, HOSTILE, HOSTILE_TARGETS, "entity.skeleton.ambient entity.skeleton.hurt entity.skeleton.death",
						CreatureAttribute.field_223223_b_, Items.field_151103_aS}};
	}

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	private static ServerWorld world() {
		// A new server on each call, so each test starts with an empty overworld.
		return Launcher.newServer().func_71218_a(World.field_234918_g_);
	}

	/**
	 * Places the mob at (x, 64, 0) and adds it without the setup call, so its values come from its
	 * registered attributes.
	 */
	private static MobEntity spawn(ServerWorld world, EntityType<?> type, double x) {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		mob.func_70012_b(x, 64, 0, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	/**
	 * Lists goals in the selector's order as "priority Name", for example "1 MeleeAttack". An
	 * anonymous goal is named by its superclass. A plain Goal keeps the name Goal, since stripping
	 * it would leave nothing; the under malame's "1 Goal" depends on this.
	 */
	private static String goals(GoalSelector selector) {
		return selector.goals().stream().map(g -> {
			Class<?> c = g.goal().getClass();
			String name = (c.isAnonymousClass() ? c.getSuperclass() : c).getSimpleName();
			return g.priority() + " " + (name.equals("Goal") ? name : name.replace("Goal", ""));
		}).collect(Collectors.joining(", "));
	}

	private static String sound(SoundEvent event) {
		// A null sound prints as -, which the table uses for mobs with no ambient sound.
		if (event == null)
			return "-";
		ResourceLocation id = ForgeRegistries.SOUND_EVENTS.getKey(event);
		// Vanilla ids lose their namespace, so the table can write entity.zombie.hurt alongside
		// extra_dim:elephant_hurt.
		return id.getNamespace().equals("minecraft") ? id.getPath() : id.toString();
	}

	private static ServerPlayerEntity holding(ServerWorld world, IItemProvider item, int count) {
		// A fresh player holding count of the item in the main hand.
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
		return player;
	}

	@Test
	void eachMobIsRegisteredWithItsFiguresEggRendererGoalsSoundsAndDeathDrop() {
		ServerWorld world = world();
		for (Object[] m : mobs()) {
			String id = (String) m[0];
			EntityType<?> type = (EntityType<?>) m[1];
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("extra_dim", id)), id);
			Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("extra_dim", id + "_spawn_egg"));
			assertSame(type, ((SpawnEggItem) egg).entityType(), id);
			// The egg's tab comes from the table: the entities tab for every mob except the under
			// pig.
			assertSame(m[6], egg.group(), id);
			assertTrue(RenderingRegistry.renderer(type) instanceof MobRenderer, id);

			MobEntity mob = spawn(world, type, 0);
			assertEquals(((Integer) m[2]).floatValue(), mob.func_110143_aJ(), id);
			double[] figures = {mob.attributeValue(Attributes.field_233821_d_), mob.attributeValue(Attributes.field_233826_i_), mob.attributeValue(Attributes.field_233823_f_)};
			// Speed, armour and attack are compared as printed arrays, for example [0.3, 0.0, 5.0]
			// for ai. The table's Integer or Double values are first converted to double.
			assertEquals(Arrays.toString(new double[]{((Number) m[3]).doubleValue(), ((Number) m[4]).doubleValue(), ((Number) m[5]).doubleValue()}), Arrays.toString(figures), id);
			assertEquals(m[7], goals(mob.goalSelector()), id);
			assertEquals(m[8], goals(mob.targetSelector()), id);
			// Ambient, hurt (asked with a fall source) and death sounds are joined with spaces to
			// match the table's strings.
			assertEquals(m[9], sound(mob.func_184639_G()) + " " + sound(mob.func_184601_bQ(DamageSource.field_76379_h)) + " " + sound(mob.func_184615_bR()), id);
			assertSame(m[10], mob.func_70668_bt(), id);

			// 1000 damage is far above the highest health in the table, the moss golem's 90, so
			// every mob dies here.
			assertTrue(mob.func_70097_a(new DamageSource("generic"), 1000), id);
			// Only drops not yet removed count, so earlier rows' drops, removed at the end of each
			// row, are ignored.
			List<Item> drops = world.entities().stream().filter(e -> e instanceof ItemEntity && !e.isRemoved()).map(e -> ((ItemEntity) e).stack().func_77973_b())
					.collect(Collectors.toList());
			assertEquals(m[11] == null ? Arrays.asList() : Arrays.asList(m[11]), drops, id);
			// Removes every entity, drops included, so the next row starts clean.
			world.entities().forEach(Entity::func_70106_y);
		}
		// Values outside the shared table: two more elephant attributes, one more for ai, and the
		// moss golem is persistent as soon as it spawns.
		MobEntity elephant = spawn(world, AncientElephantEntity.entity, 0);
		assertEquals(1.5, elephant.attributeValue(Attributes.field_233820_c_), 1e-9);
		assertEquals(0.5, elephant.attributeValue(Attributes.field_233824_g_), 1e-9);
		assertEquals(0.3, spawn(world, AIEntity.entity, 0).attributeValue(Attributes.field_233822_e_), 1e-9);
		assertTrue(spawn(world, MossGolemEntity.entity, 0).isPersistent());
	}

	@Test
	void theDamageAFileRefusesIsRefusedAndOtherDamageHurts() {
		DamageSource fall = DamageSource.field_76379_h, cactus = DamageSource.field_76367_g, drown = DamageSource.field_76369_e, anvil = DamageSource.field_82728_o;
		// type, the sources it refuses, the sources that hurt it
		Object[][] cases = {
				{AIEntity.entity, new DamageSource[]{fall, cactus, anvil}, new DamageSource[]{drown, FIRE}},
				{FireSquidEntity.entity, new DamageSource[]{fall, drown, FIRE}, new DamageSource[]{cactus, anvil}},
				{MossGolemEntity.entity, new DamageSource[]{fall}, new DamageSource[]{cactus, drown}},
				{PinkMalameEntity.entity, new DamageSource[]{fall, cactus}, new DamageSource[]{drown, FIRE}},
				{YellowMalameEntity.entity, new DamageSource[]{fall, cactus}, new DamageSource[]{anvil}},
				{StarterMalameEntity.entity, new DamageSource[]{fall, cactus}, new DamageSource[]{anvil}},
				{UnderMalameEntity.entity, new DamageSource[]{fall, cactus}, new DamageSource[]{drown}},
				{StartermanEntity.entity, new DamageSource[]{fall, cactus}, new DamageSource[]{drown}},
				{EmeraldZombieEntity.entity, new DamageSource[0], new DamageSource[]{fall, cactus, FIRE}},
				{AncientElephantEntity.entity, new DamageSource[0], new DamageSource[]{fall, drown}}};
		ServerWorld world = world();
		for (Object[] c : cases) {
			MobEntity mob = spawn(world, (EntityType<?>) c[0], 0);
			float health = mob.func_110143_aJ();
			// Each refused source, at 1 damage, must return false and leave health as it was.
			for (DamageSource refused : (DamageSource[]) c[1])
				assertFalse(mob.func_70097_a(refused, 1), c[0] + " " + refused);
			assertEquals(health, mob.func_110143_aJ(), c[0].toString());
			for (DamageSource hurting : (DamageSource[]) c[2])
				assertTrue(mob.func_70097_a(hurting, 1), c[0] + " " + hurting);
			assertEquals(health - ((DamageSource[]) c[2]).length, mob.func_110143_aJ(), 1e-6, c[0].toString());
		}
		// a fall of ten blocks: the flyers take no fall at all, the zombie takes seven, the malame's file refuses the fall damage
		for (EntityType<?> type : Arrays.asList(AIEntity.entity, UnderMalameEntity.entity, GiantInsectEntity.entity, EmeraldZombieEntity.entity, PinkMalameEntity.entity)) {
			MobEntity mob = spawn(world, type, 0);
			float health = mob.func_110143_aJ();
			// Called with 10 and 1, this returns true only for the zombie and the pink malame. The
			// pink malame still keeps its health because it refuses fall damage, so only the
			// zombie loses 7.
			boolean fell = mob.func_225503_b_(10, 1);
			assertEquals(type == EmeraldZombieEntity.entity || type == PinkMalameEntity.entity, fell, type.toString());
			assertEquals(type == EmeraldZombieEntity.entity ? health - 7 : health, mob.func_110143_aJ(), 1e-6, type.toString());
		}
	}

	@Test
	void theFlyersKeepGravityOffWhateverSetsIt() {
		ServerWorld world = world();
		// For the three flyers, turning gravity on must not take effect, neither at once nor after
		// a world tick.
		for (EntityType<?> type : Arrays.asList(AIEntity.entity, UnderMalameEntity.entity, GiantInsectEntity.entity)) {
			MobEntity mob = spawn(world, type, 0);
			mob.func_189654_d(false);
			assertTrue(mob.isNoGravity(), type.toString());
			world.tick();
			assertTrue(mob.isNoGravity(), type.toString());
		}
		// A walker is the control: after a tick it still has gravity.
		MobEntity walker = spawn(world, StartermanEntity.entity, 0);
		world.tick();
		assertFalse(walker.isNoGravity());
	}

	@Test
	void theUnderMalamesOwnGoalFliesAtItsTargetAndHitsItWhenTheyMeet() {
		ServerWorld world = world();
		MobEntity malame = spawn(world, UnderMalameEntity.entity, 0);
		// The under malame's first goal, at priority 1, is the one the table prints as "1 Goal".
		net.minecraft.entity.ai.goal.Goal fly = malame.goalSelector().goals().get(0).goal();
		assertFalse(fly.func_75250_a(), "no target");
		// The target stands 10 blocks along x and has 10 health.
		MobEntity target = spawn(world, PinkMalameEntity.entity, 10);
		malame.setTarget(target);
		assertTrue(fly.func_75250_a());
		// Starting the goal sets the move controller working. While the controller is working, the
		// start check refuses again, yet the goal keeps running.
		fly.func_75249_e();
		assertTrue(malame.func_70605_aq().func_75640_a());
		assertFalse(fly.func_75250_a(), "already on its way");
		assertTrue(fly.func_75253_b());
		// A tick at 10 blocks' distance does no damage.
		fly.func_75246_d();
		assertEquals(10f, target.func_110143_aJ(), "out of reach");
		// Moving the target to x = 0.3, next to the malame at x = 0, lets the next tick hit it for
		// the table's attack value 3, leaving 7.
		target.func_70012_b(0.3, 64, 0, 0, 0);
		fly.func_75246_d();
		assertEquals(10f - 3, target.func_110143_aJ(), 1e-6, "hit with the attack damage");
	}

	@Test
	void theElephantIsTamedByItsLeavesOnAOneInThreeRollStaysAndSaysSo() {
		Set<Item> foods = new HashSet<>();
		// The 28 blocks the elephant must accept as food: twelve of the mod's leaves and sixteen
		// vanilla blocks.
		for (IItemProvider food : new IItemProvider[]{WorldTreeLeavesBlock.block, WisteriaLeavesBlock.block, WaterLeavesBlock.block, SeawoodLeavesBlock.block, DriedLeavesBlock.block,
				UnderOakLeavesBlock.block, SunsetLeavesBlock.block, BirchLeavesBlock.block, BirchLeaves2Block.block, LeavesNormalBlock.block, CherryLeavesBlock.block, MagicLeavesBlock.block,
				Blocks.field_196642_W, Blocks.field_196645_X, Blocks.field_196647_Y, Blocks.field_196648_Z, Blocks.field_196572_aa, Blocks.field_196674_t, Blocks.field_196675_u,
				Blocks.field_196676_v, Blocks.field_196678_w, Blocks.field_196679_x, Blocks.field_196680_y, Blocks.field_196608_cF, Blocks.field_150349_c, Blocks.field_196554_aH,
				Blocks.field_196804_gh, Blocks.field_196805_gi})
			foods.add(food.func_199767_j());
		ServerWorld world = world();
		AnimalEntity probe = (AnimalEntity) spawn(world, AncientElephantEntity.entity, 0);
		// All registered items are tried, and the accepted set must equal these 28, with no
		// extras.
		assertEquals(foods, ForgeRegistries.ITEMS.getValues().stream().filter(i -> probe.func_70877_b(new ItemStack(i))).collect(Collectors.toSet()));
		assertFalse(probe.func_70877_b(ItemStack.field_190927_a));

		int tamed = 0;
		// 300 fresh elephants at x from 0 to 299, each fed one world tree leaf from a stack of
		// five.
		for (int i = 0; i < 300; i++) {
			AncientElephantEntity.CustomEntity elephant = (AncientElephantEntity.CustomEntity) spawn(world, AncientElephantEntity.entity, i);
			ServerPlayerEntity player = holding(world, WorldTreeLeavesBlock.block, 5);
			// Feeding returns CONSUME and makes the elephant persistent, whether or not the roll
			// tamed it.
			assertSame(ActionResultType.CONSUME, elephant.func_230254_b_(player, Hand.MAIN_HAND));
			assertEquals(4, player.func_184614_ca().func_190916_E(), "a leaf is eaten");
			assertTrue(elephant.isPersistent());
			// The first status the world records for the elephant is 7 when tamed and 6 when not.
			// The feeding player becomes owner only when the elephant is tamed.
			byte status = world.entityStatuses(elephant).get(0);
			assertEquals(elephant.func_70909_n() ? 7 : 6, status);
			assertEquals(elephant.func_70909_n(), elephant.func_152114_e(player));
			if (elephant.func_70909_n())
				tamed++;
		}
		// At one in three, 300 tries give 100 on average, with a standard deviation of about 8.2.
		// The range 70 to 130 allows roughly 3.7 deviations either side.
		assertTrue(tamed > 70 && tamed < 130, "about one in three: " + tamed);

		AncientElephantEntity.CustomEntity elephant = (AncientElephantEntity.CustomEntity) spawn(world, AncientElephantEntity.entity, 0);
		ServerPlayerEntity player = holding(world, Items.field_151015_O, 5);
		// Wheat must give PASS: no taming, no persistence, no status, and all five wheat kept.
		assertSame(ActionResultType.PASS, elephant.func_230254_b_(player, Hand.MAIN_HAND), "wheat is not its food");
		assertFalse(elephant.func_70909_n() || elephant.isPersistent() || !world.entityStatuses(elephant).isEmpty());
		assertEquals(5, player.func_184614_ca().func_190916_E());
	}

	private static AncientElephantEntity.CustomEntity tamedElephant(ServerWorld world, ServerPlayerEntity owner) {
		// Spawns new elephants at x = 0 and feeds each one cherry leaf until one is tamed; the
		// untamed ones stay in the world. It loops until it succeeds, so it relies on the
		// one-in-three roll.
		while (true) {
			AncientElephantEntity.CustomEntity elephant = (AncientElephantEntity.CustomEntity) spawn(world, AncientElephantEntity.entity, 0);
			owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(CherryLeavesBlock.block));
			elephant.func_230254_b_(owner, Hand.MAIN_HAND);
			if (elephant.func_70909_n())
				return elephant;
		}
	}

	@Test
	void theTamedElephantIsHealedByItsOwnerBreedsAnElephantAndPlaysItsSounds() {
		ServerWorld world = world();
		ServerPlayerEntity owner = new ServerPlayerEntity(world);
		AncientElephantEntity.CustomEntity elephant = tamedElephant(world, owner);
		// With the table's max health of 40, 10 damage leaves 30.
		elephant.func_70097_a(new DamageSource("generic"), 10);
		ServerPlayerEntity stranger = holding(world, MagicLeavesBlock.block, 3);
		// Another player's leaves neither heal the elephant nor get used.
		elephant.func_230254_b_(stranger, Hand.MAIN_HAND);
		assertEquals(30f, elephant.func_110143_aJ(), "a stranger's leaves do nothing");
		assertEquals(3, stranger.func_184614_ca().func_190916_E());
		owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(MagicLeavesBlock.block, 3));
		// The owner's leaf heals 4, from 30 to 34, and uses one of the three.
		elephant.func_230254_b_(owner, Hand.MAIN_HAND);
		assertEquals(34f, elephant.func_110143_aJ(), "the owner's leaves heal four");
		assertEquals(2, owner.func_184614_ca().func_190916_E());

		AncientElephantEntity.CustomEntity partner = tamedElephant(world, owner);
		// Back at full health, 40, the owner's food now puts each parent in love instead of
		// healing it.
		elephant.func_70606_j(40);
		for (AncientElephantEntity.CustomEntity parent : Arrays.asList(elephant, partner)) {
			owner.func_184611_a(Hand.MAIN_HAND, new ItemStack(Blocks.field_196608_cF));
			parent.func_230254_b_(owner, Hand.MAIN_HAND);
			assertTrue(parent.isInLove(), "fed at full health by its owner");
		}
		// Breeding gives another elephant CustomEntity, with reason BREEDING, added to the world.
		AgeableEntity child = elephant.spawnChildFromBreeding(world, partner);
		assertTrue(child instanceof AncientElephantEntity.CustomEntity && world.entities().contains(child));
		assertSame(SpawnReason.BREEDING, child.spawnReason());

		// Called with an air state; the last sound recorded in the world must be the elephant's
		// walk sound at volume 0.15.
		elephant.func_180429_a(elephant.func_233580_cy_(), Blocks.field_150350_a.func_176223_P());
		World.PlayedSound step = world.sounds().get(world.sounds().size() - 1);
		assertEquals("extra_dim:elephant_walk", sound(step.sound));
		assertEquals(0.15f, step.volume);
		// Here the hurt sound is asked with a cactus source, where the table used a fall source;
		// both must give elephant_hurt.
		assertEquals("extra_dim:elephant_living extra_dim:elephant_hurt extra_dim:elephant_die",
				sound(elephant.func_184639_G()) + " " + sound(elephant.func_184601_bQ(DamageSource.field_76367_g)) + " " + sound(elephant.func_184615_bR()));
	}

	@Test
	void theFireSquidBreedsWithTheTwoLavaBucketsAndNothingElse() {
		ServerWorld world = world();
		AnimalEntity mother = (AnimalEntity) spawn(world, FireSquidEntity.entity, 0);
		// Of all registered items, only the two lava buckets named here are breeding foods.
		Set<Item> foods = ForgeRegistries.ITEMS.getValues().stream().filter(i -> mother.func_70877_b(new ItemStack(i))).collect(Collectors.toSet());
		assertEquals(new HashSet<>(Arrays.asList(VolcanoLavaBlock.bucket, Items.field_151129_at)), foods);
		assertFalse(mother.func_70877_b(ItemStack.field_190927_a));
		// Wheat is turned down with PASS and doesn't put the squid in love.
		assertSame(ActionResultType.PASS, mother.func_230254_b_(holding(world, Items.field_151015_O, 1), Hand.MAIN_HAND));
		assertFalse(mother.isInLove());

		AnimalEntity father = (AnimalEntity) spawn(world, FireSquidEntity.entity, 1);
		// Each parent is fed a different bucket, and together they still breed another fire squid
		// with reason BREEDING.
		mother.func_230254_b_(holding(world, VolcanoLavaBlock.bucket, 1), Hand.MAIN_HAND);
		father.func_230254_b_(holding(world, Items.field_151129_at, 1), Hand.MAIN_HAND);
		AgeableEntity child = mother.spawnChildFromBreeding(world, father);
		assertSame(FireSquidEntity.entity, child.type());
		assertSame(SpawnReason.BREEDING, child.spawnReason());
	}

	/**
	 * The limb formula the expected angles are built with: cos(limbSwing × speed + phase) × scale
	 * × amount. With limbSwing 0.8, amount 0.5 and speed 0.6662, swing is cos(0.533) × 0.5 ≈
	 * 0.431, against (phase π) ≈ -0.431, and step (speed 1) is cos(0.8) × 0.5 ≈ 0.348.
	 */
	private static float walk(float limbSwing, float amount, float speed, float phase, float scale) {
		return (float) Math.cos(limbSwing * speed + phase) * scale * amount;
	}

	@Test
	void atClientSetupEachMobHasItsRendererAndEachModelBuildsItsPartsAndAnimates() throws Exception {
		// Four mobs drawn with vanilla model classes; the renderer's model must be exactly that
		// class, not a subclass.
		Object[][] vanilla = {{FireSquidEntity.entity, SquidModel.class}, {UnderPigEntity.entity, PigModel.class}, {UnderZombieEntity.entity, ZombieModel.class},
				{UnderSkeletonEntity.entity, SkeletonModel.class}};
		for (Object[] v : vanilla)
			assertSame(v[1], ((MobRenderer<?, ?>) RenderingRegistry.renderer((EntityType<?>) v[0])).model().getClass());
		float limbSwing = 0.8f, amount = 0.5f, age = 12f, yaw = 30f, pitch = -20f, pi = (float) Math.PI;
		// Degrees become radians by dividing by 57.295776: yaw 30 gives about 0.524 and pitch -20
		// about -0.349.
		float headYaw = yaw / 57.295776f, headPitch = pitch / 57.295776f;
		float swing = walk(limbSwing, amount, 0.6662f, 0, 1), against = walk(limbSwing, amount, 0.6662f, pi, 1), step = walk(limbSwing, amount, 1, 0, 1);
		// type, model class, parts, boxes, then part name, axis (x, y, z) and angle, as often as needed
		Object[][] models = {
				{AIEntity.entity, AIRenderer.ModelAi.class, 13, 12, "RFoot", 'x', step, "LFoot", 'x', -step, "RArm", 'x', against, "LArm", 'x', swing},
				{AncientElephantEntity.entity, AncientElephantRenderer.ModelAncientElephant.class, 15, 22, "Head", 'y', headYaw, "Head", 'x', headPitch,
						"Lleg", 'x', walk(limbSwing, amount, 0.5f, 0, -0.5f), "Larm", 'x', walk(limbSwing, amount, 0.5f, 0, 0.5f)},
				{EmeraldZombieEntity.entity, EmeraldZombieRenderer.ModelZombieEmerald.class, 12, 12, "headwear", 'y', headYaw, "right_arm", 'x', against, "left_leg", 'x', -step},
				{GiantAntEntity.entity, GiantAntRenderer.ModelAntChimera.class, 25, 21, "Head", 'x', headPitch, "R_Leg1", 'y', step, "L_leg1", 'y', against},
				{GiantInsectEntity.entity, GiantInsectRenderer.ModelDCinsect.class, 13, 27, "Rwings", 'z', (float) Math.sin(age * 0.6f) * 0.6f, "Rwings2", 'z',
						(float) Math.sin(age * 0.6f + 3) * 0.6f},
				{MossGolemEntity.entity, MossGolemRenderer.ModelMossGolem.class, 6, 32, "head", 'y', headYaw, "left_arm", 'x', swing, "right_leg", 'x', step},
				{PinkMalameEntity.entity, PinkMalameRenderer.ModelMalamePink.class, 6, 19, "PernaL2", 'x', against, "PernaR", 'x', step},
				{YellowMalameEntity.entity, YellowMalameRenderer.ModelMalameRework.class, 6, 15, "PernaL", 'x', against, "PernaR", 'x', swing},
				{StarterMalameEntity.entity, StarterMalameRenderer.ModelStarterMalame.class, 23, 26, "Head", 'y', headYaw, "BrasoL2", 'x', swing, "PernaL", 'x', -step},
				{UnderMalameEntity.entity, UnderMalameRenderer.ModelUnderMalame.class, 53, 52, "Head", 'x', headPitch, "Rbraso", 'x', against, "Lbraso", 'x', swing},
				{StartermanEntity.entity, StartermanRenderer.ModelStarterman.class, 17, 20, "head", 'y', headYaw, "left_leg", 'x', -step}};
		for (Object[] m : models) {
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) RenderingRegistry.renderer((EntityType<?>) m[0]);
			// The texture, asked for with a null entity, is checked only for its prefix.
			assertTrue(renderer.func_110775_a(null).toString().startsWith("extra_dim:textures/entities/"), m[0].toString());
			@SuppressWarnings("unchecked")
			EntityModel<Entity> model = (EntityModel<Entity>) renderer.model();
			assertSame(m[1], model.getClass());
			// Two counts: the parts, and the boxes summed over all parts, for example 13 parts and
			// 12 boxes for the ai model.
			assertEquals(m[2], model.parts().size(), m[0].toString());
			assertEquals(m[3], model.parts().stream().mapToInt(p -> p.boxes().size()).sum(), m[0].toString());
			// One animation call with a null entity and the fixed inputs above. Every angle read
			// next must equal its expected value within 1e-6.
			model.func_225597_a_(null, limbSwing, amount, age, yaw, pitch);
			// The rest of the row comes in threes from index 4: field name, axis letter, expected
			// angle.
			for (int i = 4; i < m.length; i += 3) {
				// getDeclaredField looks only at the model's own class, so each named part must be
				// declared there, not inherited.
				Field f = model.getClass().getDeclaredField((String) m[i]);
				f.setAccessible(true);
				ModelRenderer part = (ModelRenderer) f.get(model);
				// The letters x and y each pick one of the part's three rotation fields, and any
				// other letter picks the third; z is the only other letter the rows use.
				float angle = (char) m[i + 1] == 'x' ? part.field_78795_f : (char) m[i + 1] == 'y' ? part.field_78796_g : part.field_78808_h;
				assertEquals((float) m[i + 2], angle, 1e-6, m[1] + "." + m[i]);
			}
		}
		// A fresh elephant model, never animated, so the head's pivot, its four children and its
		// first box's texture offset and size are as built.
		ModelRenderer head = (ModelRenderer) field(new AncientElephantRenderer.ModelAncientElephant(), "Head");
		assertEquals("[0.0, -20.4676, -24.3131]", Arrays.toString(head.pivot()));
		assertEquals(4, head.children().size());
		ModelRenderer.Box first = head.boxes().get(0);
		assertEquals("108 116 [21.0, 22.0, 22.0]", first.texU + " " + first.texV + " " + Arrays.toString(first.size));
	}

	private static Object field(Object owner, String name) throws Exception {
		// getDeclaredField searches the owner's own class only, and the field is made accessible
		// before it is read.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
