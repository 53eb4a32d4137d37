// Stand-in for Minecraft 1.16.5's AnimalEntity: only what extra_dim calls, with the engine's breeding: two adults of a kind in love make a child.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AnimalEntity extends AgeableEntity {
	/** The ticks an animal stays in love, and the age a parent waits before it can breed again. */
	public static final int LOVE_TICKS = 600;
	public static final int BREED_COOLDOWN = 6000;
	private int inLove;

	protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
		super(type, world);
	}

	/** Whether the stack is the animal's food, the food that makes it fall in love. */
	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151015_O;
	}

	/** A player's use of the hand on the animal: its food, given to an adult ready to breed, is used up and makes it fall in love. */
	@Override
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// Unlike vanilla, feeding a baby does not speed its growth here.
		if (func_70877_b(stack) && getAge() == 0 && !isInLove()) {
			if (!field_70170_p.field_72995_K) {
				func_175505_a(player, stack);
				setInLove();
			}
			return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
		}
		return super.func_230254_b_(player, hand);
	}

	/** The player gives one of the stack to the animal (a creative player keeps it). */
	protected void func_175505_a(PlayerEntity player, ItemStack stack) {
		if (!(player instanceof ServerPlayerEntity && ((ServerPlayerEntity) player).field_71134_c.func_73081_b() == GameType.CREATIVE))
			stack.shrink(1);
	}

	/** Falls in love (as when fed its food by a player). */
	public void setInLove() {
		inLove = LOVE_TICKS;
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	/** Whether the two can mate: another animal of the same kind, both in love. */
	public boolean canMate(AnimalEntity partner) {
		return partner != this && partner.getClass() == getClass() && isInLove() && partner.isInLove();
	}

	/** The breeding (what the breed goal does when the two meet): the child that func_241840_a makes is born a baby where this one stands, and both parents leave love and wait to breed again. The child, or null if none was made. */
	public AgeableEntity spawnChildFromBreeding(ServerWorld world, AnimalEntity partner) {
		// Unlike vanilla, no experience drops and no breeding event fires.
		AgeableEntity child = func_241840_a(world, partner);
		if (child == null)
			return null;
		child.setBaby(true);
		child.func_70012_b(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0, 0);
		world.func_217376_c(child);
		setAge(BREED_COOLDOWN);
		partner.setAge(BREED_COOLDOWN);
		inLove = 0;
		partner.inLove = 0;
		return child;
	}

	/** The living step: love wears off. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (inLove > 0)
			inLove--;
	}
}
