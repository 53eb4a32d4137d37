/*
 * Handles a right-click made while holding the under-torch item. It reads the world, the clicked
 * block's coordinates, the clicked face and the acting entity from a dependency map. Survival and
 * adventure players are charged one item from the main hand. A floor torch is then placed above an
 * UP face, or a wall torch beside one of the four horizontal faces, if the target cell's material
 * matches Material.field_151579_a. A wall torch is turned toward the clicked direction, and the
 * "block.wood.place" sound is played at the new block.
 */
package extra_dimensions.procedures;

import extra_dimensions.ExtraDimMod;
import extra_dimensions.block.UnderTorchBlock;
import extra_dimensions.block.UndertorchWallBlock;
import extra_dimensions.item.UnderTorchItemItem;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class TorchItemRightclickedOnBlockProcedure {
	/**
	 * Takes its input only from the dependency map and returns nothing. Its effects go to the
	 * world, to the entity's main-hand stack, and to a played sound.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the six keys is checked in turn, and a null value ends the procedure. The
		// warning is logged only when the key is absent entirely, so a key that is present but
		// mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency world for procedure TorchItemRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency x for procedure TorchItemRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency y for procedure TorchItemRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency z for procedure TorchItemRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("direction") == null) {
			if (!dependencies.containsKey("direction"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency direction for procedure TorchItemRightclickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExtraDimMod.LOGGER.warn("Failed to load dependency entity for procedure TorchItemRightclickedOnBlock!");
			return;
		}

		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, and anything
		// else is cast to double, so a Long or Float value would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Direction direction = (Direction) dependencies.get("direction");
		Entity entity = (Entity) dependencies.get("entity");
		// Both states start as the same default state of Blocks.field_150350_a. They are replaced
		// by the torch states only inside the held-item branch below.
		BlockState floor = Blocks.field_150350_a.func_176223_P();
		BlockState wall = Blocks.field_150350_a.func_176223_P();
		// Nothing happens unless the main-hand stack's item is UnderTorchItemItem.block. A
		// non-living entity is treated as holding ItemStack.field_190927_a, which fails this
		// check.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == UnderTorchItemItem.block) {
			// Survival and adventure players use up one torch from the main hand
			if (new Object() {
				// For a server-side player, the game mode is read from the player's own field. A
				// client-side player is looked up in the network player list by profile id, and a
				// missing entry counts as no match. Any other entity returns false.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SURVIVAL;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity) || new Object() {
				// Same lookup as the check above, compared against GameType.ADVENTURE. Any game
				// mode other than survival or adventure skips the charge.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity)
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.ADVENTURE;
					else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.ADVENTURE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The charge uses the same neighbour test as the placement below: the block one
				// step along the clicked face. For example, a click at (4, 70, 9) on the EAST face
				// tests (5, 70, 9). DOWN is excluded because no branch places anything below.
				if (entity instanceof LivingEntity && direction != Direction.DOWN
						&& world.func_180495_p(new BlockPos(x, y, z).func_177972_a(direction)).func_185904_a() == Material.field_151579_a) {
					// The count is read again from the main hand, lowered by one, and the stack is
					// set back into MAIN_HAND. For a server player, func_70296_d is then called on
					// the inventory field.
					ItemStack _setstack = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
					_setstack.func_190920_e((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E() - 1);
					((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
					if (entity instanceof ServerPlayerEntity)
						((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
				}
			}
			wall = UndertorchWallBlock.block.func_176223_P();
			floor = UnderTorchBlock.block.func_176223_P();
			// Only UP and the four horizontal faces have branches, so a DOWN click changes nothing
			// in the world. Each branch places a block only when world.func_201670_d() is false
			// and the target's material equals Material.field_151579_a; otherwise the target is
			// left as it is.
			if (direction == Direction.UP) {
				if (!world.func_201670_d() && world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == Material.field_151579_a) {
					// The double coordinates go through BlockPos's double constructor, which
					// floors them. For example, y = 64.0 places the floor torch at block y 65.
					world.func_180501_a(new BlockPos(x, (y + 1), z), floor, 3);
					// The sound is centred in the placed block by adding 0.5 on each axis, played
					// at volume and pitch 1.0 in the BLOCKS category.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x + 0.5, (y + 1) + 0.5, z + 0.5),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f);
					} else {
						((World) world).func_184134_a(x + 0.5, (y + 1) + 0.5, z + 0.5,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f, false);
					}
				}
			} else if (direction == Direction.NORTH) {
				// NORTH is the negative z side, so the wall torch goes one block lower in z. For
				// example, clicking (10, 64, -3) targets (10, 64, -4).
				if (!world.func_201670_d() && (world.func_180495_p(new BlockPos(x, y, z - 1))).func_185904_a() == Material.field_151579_a) {
					world.func_180501_a(new BlockPos(x, y, (z - 1)), wall, 3);
					// Turn the wall torch to face the clicked side
					try {
						// The placed state is read back and its "facing" property is set to the
						// clicked direction. If the block has no "facing" property, its "axis"
						// property receives that direction's axis instead. Any exception, such as
						// a failed cast, is swallowed, and the state stays as first placed.
						BlockState _bs = (world.func_180495_p(new BlockPos(x, y, (z - 1))));
						DirectionProperty _property = null;
						_property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x, y, (z - 1)), _bs.func_206870_a(_property, Direction.NORTH), 3);
						else
							world.func_180501_a(new BlockPos(x, y, (z - 1)),
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.NORTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// The sound is played at the centre of the wall torch's cell, with the same
					// volume and pitch as the UP branch.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x + 0.5, y + 0.5, (z - 1) + 0.5),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f);
					} else {
						((World) world).func_184134_a(x + 0.5, y + 0.5, (z - 1) + 0.5,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f, false);
					}
				}
			} else if (direction == Direction.SOUTH) {
				// SOUTH mirrors the NORTH branch on the positive z side. For example, clicking
				// (10, 64, -3) targets (10, 64, -2).
				if (!world.func_201670_d() && (world.func_180495_p(new BlockPos(x, y, z + 1))).func_185904_a() == Material.field_151579_a) {
					world.func_180501_a(new BlockPos(x, y, (z + 1)), wall, 3);
					try {
						// Same read-back and facing step as in the NORTH branch, with SOUTH as the
						// value.
						BlockState _bs = (world.func_180495_p(new BlockPos(x, y, (z + 1))));
						DirectionProperty _property = null;
						_property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos(x, y, (z + 1)), _bs.func_206870_a(_property, Direction.SOUTH), 3);
						else
							world.func_180501_a(new BlockPos(x, y, (z + 1)),
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.SOUTH.func_176740_k()), 3);
					} catch (Exception e) {
					}
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x + 0.5, y + 0.5, (z + 1) + 0.5),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f);
					} else {
						((World) world).func_184134_a(x + 0.5, y + 0.5, (z + 1) + 0.5,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f, false);
					}
				}
			} else if (direction == Direction.WEST) {
				// WEST targets x - 1. For example, clicking (10, 64, -3) targets (9, 64, -3).
				if (!world.func_201670_d() && (world.func_180495_p(new BlockPos(x - 1, y, z))).func_185904_a() == Material.field_151579_a) {
					world.func_180501_a(new BlockPos((x - 1), y, z), wall, 3);
					try {
						// The facing is set to WEST, falling back to WEST's axis when the block
						// has no "facing" property.
						BlockState _bs = (world.func_180495_p(new BlockPos((x - 1), y, z)));
						DirectionProperty _property = null;
						_property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos((x - 1), y, z), _bs.func_206870_a(_property, Direction.WEST), 3);
						else
							world.func_180501_a(new BlockPos((x - 1), y, z),
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.WEST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((x - 1) + 0.5, y + 0.5, z + 0.5),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f);
					} else {
						((World) world).func_184134_a((x - 1) + 0.5, y + 0.5, z + 0.5,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f, false);
					}
				}
			} else if (direction == Direction.EAST) {
				// EAST targets x + 1. For example, clicking (10, 64, -3) targets (11, 64, -3).
				if (!world.func_201670_d() && (world.func_180495_p(new BlockPos(x + 1, y, z))).func_185904_a() == Material.field_151579_a) {
					world.func_180501_a(new BlockPos((x + 1), y, z), wall, 3);
					try {
						// The facing is set to EAST the same way, and any exception again leaves
						// the torch as first placed.
						BlockState _bs = (world.func_180495_p(new BlockPos((x + 1), y, z)));
						DirectionProperty _property = null;
						_property = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
						if (_property != null)
							world.func_180501_a(new BlockPos((x + 1), y, z), _bs.func_206870_a(_property, Direction.EAST), 3);
						else
							world.func_180501_a(new BlockPos((x + 1), y, z),
									_bs.func_206870_a((EnumProperty<Direction.Axis>) _bs.func_177230_c().func_176194_O().func_185920_a("axis"), Direction.EAST.func_176740_k()), 3);
					} catch (Exception e) {
					}
					// The sound is centred at (x + 1.5, y + 0.5, z + 0.5), the middle of the new
					// wall torch's cell.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((x + 1) + 0.5, y + 0.5, z + 0.5),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f);
					} else {
						((World) world).func_184134_a((x + 1) + 0.5, y + 0.5, z + 0.5,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.place")), SoundCategory.BLOCKS, 1.0f,
								1.0f, false);
					}
				}
			}
		}
	}
}
