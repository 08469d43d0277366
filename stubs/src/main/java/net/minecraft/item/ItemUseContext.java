// Stand-in for Minecraft's ItemUseContext (the host cannot be had here): who right-clicked which block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
	private final PlayerEntity player;
	private final Hand hand;
	private final BlockRayTraceResult hitResult;

	public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hitResult) {
		this.player = player;
		this.hand = hand;
		this.hitResult = hitResult;
	}

	public BlockPos func_195995_a() {
		return hitResult.func_216350_a();
	}

	public Direction func_196000_l() {
		return hitResult.func_216354_b();
	}

	public World func_195991_k() {
		return player.field_70170_p;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	/**
	 * Reads the hand's stack on each call, unlike Minecraft, which keeps the stack held when the
	 * context was made.
	 */
	public ItemStack func_195996_i() {
		return player.func_184586_b(hand);
	}
}
