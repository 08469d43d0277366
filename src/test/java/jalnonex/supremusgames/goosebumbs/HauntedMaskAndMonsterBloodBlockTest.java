/*
 * Checks the Haunted Mask helmet and the Monster Blood block. The mask tests pin the helmet's
 * numbers and slot, the effect added while it is worn through one player tick, its texture, and
 * how its model copies the crouch and riding flags. The block test places the block item on a
 * stone floor. It then compares every position in a box around the floor with the expected set of
 * spilled blocks.
 */
package jalnonex.supremusgames.goosebumbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Loader;

import jalnonex.supremusgames.goosebumbs.block.MonsterBloodBlockBlock;
import jalnonex.supremusgames.goosebumbs.item.TheHauntedMaskItem;
import jalnonex.supremusgames.goosebumbs.potion.MonsterInterlockingPotionEffect;

class HauntedMaskAndMonsterBloodBlockTest {
	@BeforeAll
	static void load() {
		Loader.load();
	}

	static ServerPlayerEntity player(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Unlike the launch tests' helper, this one adds the player to the world before moving it
		// to (8.5, 64, 18.5).
		world.func_217376_c(player);
		player.func_70012_b(8.5, 64, 18.5, 0, 0);
		return player;
	}

	@Test
	void wornMaskInterlocksEachTickWithItsTexture() {
		ArmorItem helmet = (ArmorItem) TheHauntedMaskItem.helmet;
		assertEquals(9900, helmet.func_77612_l());
		assertEquals(12, helmet.func_200881_e());
		assertSame(EquipmentSlotType.HEAD, helmet.func_185083_B_());
		ServerPlayerEntity player = player(new ServerWorld());
		ItemStack mask = new ItemStack(helmet);
		player.func_184201_a(EquipmentSlotType.HEAD, mask);
		player.func_70071_h_();
		// Exactly one effect must be applied during the tick, the Monster interlocking effect with
		// 6 and 1 from its two getters, and the player must still have it afterwards.
		assertEquals(1, player.effectsAdded().size());
		EffectInstance effect = player.effectsAdded().get(0);
		assertSame(MonsterInterlockingPotionEffect.potion, effect.func_188419_a());
		assertEquals(6, effect.func_76459_b());
		assertEquals(1, effect.func_76458_c());
		assertTrue(player.func_70644_a(MonsterInterlockingPotionEffect.potion));
		assertEquals("goosebumbs:textures/entities/the_haunted_mask_texture.png", helmet.getArmorTexture(mask, player, EquipmentSlotType.HEAD, null));
	}

	@Test
	void maskModelFollowsCrouchAndRiding() {
		ArmorItem helmet = (ArmorItem) TheHauntedMaskItem.helmet;
		ServerPlayerEntity player = player(new ServerWorld());
		ItemStack mask = new ItemStack(helmet);
		BipedModel<?> defaults = new BipedModel<>(1);
		// Running true and then false checks that each flag is cleared again as well as set; one
		// flag follows the player's func_226284_e_ state and the other is copied from
		// defaults.field_217113_d.
		for (boolean on : new boolean[] {true, false}) {
			player.func_226284_e_(on);
			defaults.field_217113_d = on;
			BipedModel<?> model = helmet.getArmorModel(player, mask, EquipmentSlotType.HEAD, defaults);
			assertEquals(on, model.field_228270_o_);
			assertEquals(on, model.field_217113_d);
		}
	}

	@Test
	void placedBloodBlockSpillsMonsterBloodAtItsOffsets() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world);
		BlockPos ground = new BlockPos(10, 63, 20);
		BlockState stone = Blocks.field_150348_b.func_176223_P();
		world.func_180501_a(ground, stone, 3);
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("goosebumbs:monster_blood_block")));
		player.func_184611_a(Hand.MAIN_HAND, stack);
		// The click hits the top face of the stone at (10, 63, 20), so the placed block goes into
		// (10, 64, 20).
		stack.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(10.5, 64, 20.5), Direction.UP, ground, false)));
		// The expected blood is the placed block plus ten spills at fixed offsets from it; for
		// example (14, 63, 22) is 4 along x, 1 down and 2 along z from (10, 64, 20).
		Set<BlockPos> blood = new HashSet<>(Arrays.asList(new BlockPos(10, 64, 20), new BlockPos(14, 63, 22), new BlockPos(12, 63, 25),
				new BlockPos(16, 63, 21), new BlockPos(14, 63, 25), new BlockPos(11, 62, 24), new BlockPos(16, 63, 22), new BlockPos(17, 63, 25),
				new BlockPos(15, 63, 27), new BlockPos(22, 63, 22), new BlockPos(18, 63, 21)));
		// The box spans 17 x 5 x 12 = 1020 positions, so any extra or missing spill inside it
		// fails with that position as the message.
		for (int x = 8; x <= 24; x++)
			for (int y = 61; y <= 65; y++)
				for (int z = 18; z <= 29; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					boolean isBlood = world.func_180495_p(pos).func_177230_c() == MonsterBloodBlockBlock.block;
					assertEquals(blood.contains(pos), isBlood, pos.toString());
				}
		assertEquals(stone, world.func_180495_p(ground));
	}
}
