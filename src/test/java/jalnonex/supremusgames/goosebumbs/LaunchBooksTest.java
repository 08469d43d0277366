/*
 * Checks the four launch books. Each must carry its tooltip, fire one projectile straight along +z
 * when used, play the open-book sound and break. Each must also leave exactly one matching book
 * mob standing on the floor where its projectile lands. Two more tests cover a Testlaunchbook
 * projectile hitting a Slappy and the shot aimed at a target. ofType, which BookMobsTest also
 * uses, picks out entities by exact EntityType.
 */
package jalnonex.supremusgames.goosebumbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import jalnonex.supremusgames.goosebumbs.entity.GnomeBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.MaskBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.MonsterBloodBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.SlappyBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.SlappyEntity;
import jalnonex.supremusgames.goosebumbs.item.GnomeBookLaunchItem;
import jalnonex.supremusgames.goosebumbs.item.MaskBookLaunchItem;
import jalnonex.supremusgames.goosebumbs.item.SlappyBookLaunchItem;
import jalnonex.supremusgames.goosebumbs.item.TestlaunchbookItem;
import standin.Loader;

class LaunchBooksTest {
	@BeforeAll
	static void load() {
		Loader.load();
	}

	@Test
	void testlaunchbookDropsTheMonsterBloodBook() {
		launch(TestlaunchbookItem.block, TestlaunchbookItem.arrow, MonsterBloodBookEntity.entity, "R.L Stine");
	}

	@Test
	void maskBookLaunchDropsTheMaskBook() {
		launch(MaskBookLaunchItem.block, MaskBookLaunchItem.arrow, MaskBookEntity.entity, "Launch For Open");
	}

	@Test
	void slappyBookLaunchDropsTheSlappyBook() {
		launch(SlappyBookLaunchItem.block, SlappyBookLaunchItem.arrow, SlappyBookEntity.entity, "Dangerous Monster!");
	}

	@Test
	void gnomeBookLaunchDropsTheGnomeBook() {
		launch(GnomeBookLaunchItem.block, GnomeBookLaunchItem.arrow, GnomeBookEntity.entity, "R.L Stine");
	}

	/** A player on a stone floor at y 63, looking along +z, holds use on the book and lets go. */
	private static void launch(Item book, EntityType<?> projectileType, EntityType<?> droppedType, String tooltip) {
		ServerWorld world = new ServerWorld();
		// The floor is the column x 0, y 63, z -2 to 29: 32 stone blocks under the projectile's
		// path along +z.
		for (int z = -2; z < 30; z++)
			world.func_180501_a(new BlockPos(0, 63, z), Blocks.field_150348_b.func_176223_P(), 3);
		ServerPlayerEntity player = player(world);
		ItemStack stack = new ItemStack(book);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		assertTrue(stack.func_82840_a(player, ITooltipFlag.TooltipFlags.NORMAL).stream().map(ITextComponent::getString).anyMatch(l -> l.contains(tooltip)));
		stack.func_77957_a(world, player, Hand.MAIN_HAND);
		player.func_184597_cx();

		List<Entity> projectiles = ofType(world, projectileType);
		assertEquals(1, projectiles.size());
		AbstractArrowEntity projectile = (AbstractArrowEntity) projectiles.get(0);
		assertSame(player, projectile.func_234616_v_());
		assertTrue(projectile.func_174814_R() && projectile.func_70241_g());
		assertEquals(0, projectile.func_70242_d());
		assertEquals(0, projectile.knockback());
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, projectile.field_70251_a);
		Vector3d motion = projectile.func_213322_ci();
		// A length of 1 with a z part of 1 leaves nothing for x or y, so the projectile starts
		// exactly along +z at speed 1.
		assertEquals(1.0, motion.func_72433_c(), 1e-6);
		assertEquals(1.0, motion.field_72449_c, 1e-6);
		World.Sound sound = world.sounds.get(0);
		assertEquals("goosebumbs:openbookgoosebumbs", sound.sound.getRegistryName().toString());
		// Only the first recorded sound is checked, and its pitch must lie in (0.916, 1.25].
		assertTrue(sound.pitch > 0.916 && sound.pitch <= 1.25);
		// The main hand is empty after one use, so one shot spends a launch book.
		assertTrue(player.func_184614_ca().func_190926_b(), "the book broke");

		// Ticks stop as soon as no projectile of the type is left; the cap of 100 turns a
		// projectile that never lands into a failed check instead of an endless loop.
		for (int tick = 0; tick < 100 && !ofType(world, projectileType).isEmpty(); tick++)
			world.tick();
		assertTrue(ofType(world, projectileType).isEmpty(), "the projectile is gone once in the ground");
		List<Entity> dropped = ofType(world, droppedType);
		assertEquals(1, dropped.size());
		Entity droppedBook = dropped.get(0);
		// With the floor at x 0 and y 63, the +0.5 and +1 in the hit procedure give the x 0.5 and
		// y 64 asserted below, and the block under the book must be the stone floor.
		BlockPos under = new BlockPos(droppedBook.func_226277_ct_(), droppedBook.func_226278_cu_() - 1, droppedBook.func_226281_cx_());
		assertSame(Blocks.field_150348_b, world.func_180495_p(under).func_177230_c());
		assertEquals(64, droppedBook.func_226278_cu_(), 1e-9);
		assertEquals(0.5, droppedBook.func_226277_ct_(), 1e-9);
	}

	@Test
	void aProjectileThatHitsALivingThingLeavesItsArrowCountAsItWas() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world);
		LivingEntity slappy = (LivingEntity) SlappyEntity.entity.func_200721_a(world);
		// The Slappy stands 4 blocks ahead on +z and no floor is placed, so the projectile
		// vanishing within 20 ticks is taken as the hit, after which the count the test name
		// refers to must still be 0.
		slappy.func_70012_b(0.5, 64, 4.5, 0, 0);
		world.func_217376_c(slappy);
		TestlaunchbookItem.shoot(world, player, new java.util.Random(), 0.5f, 0, 0);
		for (int tick = 0; tick < 20 && !ofType(world, TestlaunchbookItem.arrow).isEmpty(); tick++)
			world.tick();
		assertTrue(ofType(world, TestlaunchbookItem.arrow).isEmpty(), "the projectile hit and was used up");
		assertEquals(0, slappy.func_85035_bI());
	}

	@Test
	void theAimedShotFliesTowardTheTarget() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity shooter = player(world);
		LivingEntity target = (LivingEntity) SlappyEntity.entity.func_200721_a(world);
		// The target is 10 blocks along +x and is never added to the world, so the one projectile
		// found must come from shoot itself.
		target.func_70012_b(10.5, 64, 0.5, 0, 0);
		AbstractArrowEntity projectile = TestlaunchbookItem.shoot(shooter, target);
		Vector3d motion = projectile.func_213322_ci();
		// The shot spreads by inaccuracy 12, so only its direction within some degrees is certain.
		assertTrue(motion.func_72432_b().field_72450_a > 0.8, "toward the target at +x: " + motion);
		assertEquals(1, ofType(world, TestlaunchbookItem.arrow).size());
	}

	private static ServerPlayerEntity player(ServerWorld world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Unlike the mask test's helper, this one moves the player to (0.5, 64, 0.5), above the
		// floor column, before adding it to the world.
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_217376_c(player);
		return player;
	}

	static List<Entity> ofType(World world, EntityType<?> type) {
		// The result is a new list, so a caller's count is not changed by later ticks; EntityType
		// is compared by identity, so entities of any other type never match.
		return world.entities().stream().filter(e -> e.func_200600_R() == type).collect(Collectors.toList());
	}
}
