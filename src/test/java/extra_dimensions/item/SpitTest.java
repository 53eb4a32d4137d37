/*
 * Exercises the two spit weapons from draw to impact in a server world. drawAndRelease starts
 * using the weapon, releases it and returns the single projectile it spawned. The first test
 * inspects that projectile's type, shooter, start height, motion, damage, knockback, fire, pickup
 * rule, the durability cost, the sound played and how it renders. The other two tests tick the
 * world to watch the spit stick in the ground or hit a mob. Because drawAndRelease expects the
 * spit to be the world's only entity, each case builds a new world and adds any mob only after
 * shooting.
 */
package extra_dimensions.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import extra_dimensions.entity.UnderPigEntity;
import extra_dimensions.entity.UnderZombieEntity;
import extra_dimensions.item.AcidSpitItem;
import extra_dimensions.item.WaterSpitItem;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Launcher;

class SpitTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	/** Draws and releases the weapon; returns the projectile it shot. */
	private static AbstractArrowEntity drawAndRelease(ServerPlayerEntity player, Item weapon) {
		assertEquals(ActionResultType.SUCCESS, weapon.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND).type());
		assertTrue(player.isUsingItem());
		player.releaseUsingItem();
		// Requires an otherwise empty entity list, so the one entity present must be the new
		// projectile and the cast below holds.
		assertEquals(1, player.field_70170_p.entities().size());
		return (AbstractArrowEntity) player.field_70170_p.entities().get(0);
	}

	@Test
	void drawingAndReleasingASpitWeaponShootsItsProjectile() {
		// Each row is {weapon, projectile type, damage, speed along x, fire ticks}. The acid spit
		// hits harder, flies faster and carries 2000 fire ticks.
		Object[][] weapons = {{WaterSpitItem.block, WaterSpitItem.arrow, 3.5, 2f, 0}, {AcidSpitItem.block, AcidSpitItem.arrow, 5.0, 3f, 2000}};
		for (Object[] weapon : weapons) {
			Item item = (Item) weapon[0];
			ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			// Yaw -90 with pitch 0 faces due east, so the whole shot speed lands on x and none on
			// y.
			player.func_70012_b(10, 64, 20, -90, 0);
			ItemStack stack = new ItemStack(item);
			player.func_184611_a(Hand.MAIN_HAND, stack);
			AbstractArrowEntity spit = drawAndRelease(player, item);
			assertSame(weapon[1], spit.type(), item.toString());
			assertSame(player, spit.func_234616_v_());
			// The spit starts 0.1 below the eye height of 1.62, at y 65.52.
			assertEquals(64 + 1.62 - 0.1, spit.func_226278_cu_(), 1e-6);
			Vector3d motion = spit.motion();
			assertEquals((Float) weapon[3], motion.field_72450_a, 1e-6, "shot east, along the look, at twice the power");
			assertEquals(0, motion.field_72448_b, 1e-6);
			assertEquals((Double) weapon[2], spit.damage(), 1e-9);
			assertEquals(1, spit.knockback());
			assertEquals((Integer) weapon[4], spit.fireTicks());
			assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, spit.field_70251_a);
			assertEquals(1, stack.func_77952_i(), "a shot costs one durability");
			assertEquals(1, world.sounds().size());
			// The single sound is the llama spit, filed under PLAYERS and played at the shooter's
			// x of 10.
			assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.llama.spit")), world.sounds().get(0).sound);
			assertEquals(SoundCategory.PLAYERS, world.sounds().get(0).category);
			assertEquals(10, world.sounds().get(0).x, 1e-9);
			// The projectile type must have a SpriteRenderer registered, and the spit must report
			// the weapon itself as the item it is drawn with.
			assertInstanceOf(SpriteRenderer.class, RenderingRegistry.renderer((EntityType<?>) weapon[1]));
			assertSame(item, ((IRendersAsItem) spit).func_184543_l().func_77973_b());
		}
	}

	@Test
	void theSpitIsRemovedOnceItSticksInTheGround() {
		ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
		// A block is placed one below the player's feet to give the spit something to land in.
		world.func_180501_a(new BlockPos(0, 60, 0), Blocks.field_196662_n.func_176223_P(), 3);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Pitch 90 looks straight down, so the spit reaches the block at y 60 within one world
		// tick.
		player.func_70012_b(0.5, 61, 0.5, 0, 90);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(WaterSpitItem.block));
		Entity spit = drawAndRelease(player, WaterSpitItem.block);
		world.tick();
		// One tick is enough: once it has stuck, the spit is dead and gone from the entity list.
		assertFalse(spit.func_70089_S());
		assertTrue(world.entities().isEmpty());
	}

	@Test
	void aSpitHurtsTheMobInItsPathAndIsGone() {
		// Each row is {weapon, mob type, pitch, expected health, expected fire ticks}. Expected
		// health is starting health minus speed times damage: 22 - 3 × 5.0 = 7 for the acid spit
		// and 10 - 2 × 3.5 = 3 for the water spit.
		Object[][] shots = {{AcidSpitItem.block, UnderZombieEntity.entity, 0f, 22f - 15, 100}, {WaterSpitItem.block, UnderPigEntity.entity, 12f, 10f - 7, 0}};
		for (Object[] shot : shots) {
			ServerWorld world = new ServerWorld(World.field_234918_g_, 1L);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			// Yaw 180 faces north, toward negative z, where the mob stands five blocks away.
			player.func_70012_b(0.5, 64, 0.5, 180, (Float) shot[2]);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack((Item) shot[0]));
			Entity spit = drawAndRelease(player, (Item) shot[0]);
			// The mob is spawned only after the shot, because drawAndRelease expects the spit to
			// be the world's sole entity.
			LivingEntity mob = (LivingEntity) ((EntityType<?>) shot[1]).func_200721_a(world);
			mob.func_70012_b(0.5, 64, -4.5, 0, 0);
			world.func_217376_c(mob);
			// Four ticks give the spit time to cross the five blocks at speed 2 or 3 and hit.
			for (int tick = 0; tick < 4; tick++)
				world.tick();
			assertEquals((Float) shot[3], mob.func_110143_aJ(), 1e-6, "speed times damage, rounded up");
			assertFalse(spit.func_70089_S());
			assertEquals(Arrays.asList(mob), world.entities());
			assertEquals(0, mob.func_85035_bI(), "the spit takes back the arrow the hit counted");
			// Knockback 1 moves the mob 0.6 further north, from z -4.5 to -5.1.
			assertEquals(-4.5 - 0.6, mob.func_226281_cx_(), 1e-6, "pushed north by the knockback");
			assertEquals((Integer) shot[4], mob.fireTicks(), "the burning acid spit sets it on fire for 5 seconds, the water spit not at all");
		}
	}
}
