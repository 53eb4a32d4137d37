// Stand-in for Minecraft 1.16.5's PlayerEntity: only what extra_dim calls.
package net.minecraft.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	private final GameProfile gameProfile = new GameProfile(UUID.randomUUID(), "Player");
	private int foodLevel = 20;
	private float saturation = 5.0F;

	public PlayerEntity(World world) {
		super(null, world);
	}

	/** A standing player's eyes are 1.62 above the feet. */
	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	/** Whether the player may change the block at the position, using the stack on the face: yes, but in adventure mode. */
	public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.Direction face, ItemStack stack) {
		// Always true here; vanilla refuses in adventure mode unless the stack allows it.
		return true;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	public int foodLevel() {
		return foodLevel;
	}

	public float saturation() {
		return saturation;
	}

	public void setFood(int foodLevel, float saturation) {
		this.foodLevel = foodLevel;
		this.saturation = saturation;
	}

	/** A player eats when hungry, or anytime a food that is always eaten. */
	public boolean canEat(boolean always) {
		return always || foodLevel < 20;
	}

	/** The food's nutrition fills the hunger bar (up to 20); saturation grows by twice nutrition times its modifier, never above the hunger level. */
	@Override
	public ItemStack eat(World world, ItemStack stack) {
		Food food = stack.func_77973_b().func_219967_s();
		if (food != null) {
			foodLevel = Math.min(foodLevel + food.func_221466_a(), 20);
			saturation = Math.min(saturation + food.func_221466_a() * food.saturationModifier() * 2.0F, foodLevel);
		}
		return super.eat(world, stack);
	}
}
