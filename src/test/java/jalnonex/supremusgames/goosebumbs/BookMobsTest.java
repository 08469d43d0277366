/*
 * Checks the book and monster mobs, each test in a fresh ServerWorld. Mobs are created from their
 * EntityType, and spawn places one at (3.5, 64, 3.5) and adds it to the world. The tests pin a
 * starting health of 10 for every type and the once-only releases of the Monster Blood mob and the
 * Haunted Mask. They also cover the riding, persistence and particles of the two books, the damage
 * sources those books refuse, and the name the Monster Blood mob shows when hurt while holding a
 * shovel.
 */
package jalnonex.supremusgames.goosebumbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import jalnonex.supremusgames.goosebumbs.entity.GnomeBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.GnomeEntity;
import jalnonex.supremusgames.goosebumbs.entity.MaskBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.MonsterBloodBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.MonsterBloodEntity;
import jalnonex.supremusgames.goosebumbs.entity.SlappyBookEntity;
import jalnonex.supremusgames.goosebumbs.entity.SlappyEntity;
import jalnonex.supremusgames.goosebumbs.item.TestlaunchbookItem;
import jalnonex.supremusgames.goosebumbs.item.TheHauntedMaskItem;
import standin.Loader;

class BookMobsTest {
	@BeforeAll
	static void load() {
		Loader.load();
	}

	@Test
	void everyMobIsSummonedByItsTypeWithItsAttributes() {
		ServerWorld world = new ServerWorld();
		for (EntityType<?> type : new EntityType<?>[] {SlappyEntity.entity, GnomeEntity.entity, MonsterBloodEntity.entity, SlappyBookEntity.entity,
				GnomeBookEntity.entity, MaskBookEntity.entity, MonsterBloodBookEntity.entity}) {
			// The mob is only created, never added to the world, so no tick or release runs before
			// its health is read.
			LivingEntity mob = (LivingEntity) type.func_200721_a(world);
			assertSame(type, mob.func_200600_R());
			assertEquals(10, mob.func_110143_aJ(), type + " health");
		}
	}

	@Test
	void theMonsterBloodBookReleasesOneMonsterBloodMob() {
		ServerWorld world = new ServerWorld();
		MobEntity book = spawn(world, MonsterBloodBookEntity.entity);
		// Two ticks rather than one, so the test also proves the book's flag blocks a second
		// release.
		world.tick();
		world.tick();
		List<Entity> monsters = LaunchBooksTest.ofType(world, MonsterBloodEntity.entity);
		assertEquals(1, monsters.size());
		LivingEntity monster = (LivingEntity) monsters.get(0);
		// spawn puts the book at x 3.5, so the monster must be at 4.5; a hit of 3 then takes its
		// health from 10 to 7.
		assertEquals(book.func_226277_ct_() + 1, monster.func_226277_ct_(), 1e-9);
		assertTrue(monster.func_70097_a(DamageSource.field_76342_j, 3));
		assertEquals(7, monster.func_110143_aJ());
	}

	@Test
	void theMaskBookDropsOneHauntedMask() {
		ServerWorld world = new ServerWorld();
		spawn(world, MaskBookEntity.entity);
		world.tick();
		world.tick();
		// Every ItemEntity in the world is counted, so the mask must be the only item and none may
		// appear on the second tick.
		List<Entity> dropped = world.entities().stream().filter(e -> e instanceof ItemEntity).collect(Collectors.toList());
		assertEquals(1, dropped.size());
		assertSame(TheHauntedMaskItem.helmet, ((ItemEntity) dropped.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	void theMaskAndMonsterBloodBooksAreRiddenPersistentMobsWithoutAi() {
		for (EntityType<?> type : new EntityType<?>[] {MaskBookEntity.entity, MonsterBloodBookEntity.entity}) {
			ServerWorld world = new ServerWorld();
			MobEntity book = spawn(world, type);
			assertTrue(book.func_104002_bU() && book.func_175446_cd() && !book.func_213397_c(1000));
			assertEquals(0, book.xpReward());
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			player.func_190775_a(book, Hand.MAIN_HAND);
			assertSame(book, player.func_184187_bx());
			// Clearing first leaves only the particles from the single book tick below, and
			// exactly 5 of them must be witch particles.
			world.particles.clear();
			book.func_70071_h_();
			List<World.Particle> witch = world.particles.stream().filter(p -> p.type == ParticleTypes.field_197607_R).collect(Collectors.toList());
			assertEquals(5, witch.size());
			// For a book at x 3.5 each particle's x must be in [3.5, 4.5); y and z only need to be
			// less than one block above the book's.
			for (World.Particle p : witch)
				assertTrue(p.x - book.func_226277_ct_() < 1 && p.y - book.func_226278_cu_() < 1 && p.z - book.func_226281_cx_() < 1 && p.x >= book.func_226277_ct_());
		}
	}

	@Test
	void theBooksIgnoreTheirDamageSourcesAndTakeOthers() {
		ServerWorld world = new ServerWorld();
		Entity arrow = TestlaunchbookItem.arrow.func_200721_a(world);
		// The fourteen sources the books must refuse: the Testlaunchbook projectile, a player, a
		// potion and an area cloud as indirect magic, several built-in sources, an explosion, a
		// trident and a wither skull.
		DamageSource[] ignored = {DamageSource.func_76353_a((TestlaunchbookItem.ArrowCustomEntity) arrow, null),
				new EntityDamageSource("player", new ServerPlayerEntity(world)), new EntityDamageSource("indirectMagic", new PotionEntity(world, 0, 0, 0)),
				new EntityDamageSource("indirectMagic", new AreaEffectCloudEntity(world, 0, 0, 0)), DamageSource.field_76379_h, DamageSource.field_76367_g,
				DamageSource.field_76369_e, DamageSource.field_180137_b, new DamageSource("explosion").func_94540_d(), new DamageSource("trident"),
				DamageSource.field_82728_o, DamageSource.field_188407_q, DamageSource.field_82727_n, new DamageSource("witherSkull")};
		for (EntityType<?> type : new EntityType<?>[] {MaskBookEntity.entity, MonsterBloodBookEntity.entity}) {
			LivingEntity book = (LivingEntity) type.func_200721_a(world);
			for (DamageSource source : ignored)
				assertFalse(book.func_70097_a(source, 4), type + " ignores " + source.func_76355_l());
			// Refused hits leave the full 10, and the one accepted source of 4 then leaves 6, so
			// the books are not simply invulnerable.
			assertEquals(10, book.func_110143_aJ());
			assertTrue(book.func_70097_a(DamageSource.field_76342_j, 4));
			assertEquals(6, book.func_110143_aJ());
		}
	}

	@Test
	void theMonsterBloodMobCallsOutDamageWhenHurtHoldingAShovel() {
		MobEntity monster = spawn(new ServerWorld(), MonsterBloodEntity.entity);
		monster.func_70097_a(DamageSource.field_76342_j, 1);
		// With an empty hand the hit sets no name; once the shovel is in the main hand, the same
		// 1-point hit must give the name Damage! with its formatting prefix.
		assertNull(monster.func_200201_e());
		monster.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151037_a));
		monster.func_70097_a(DamageSource.field_76342_j, 1);
		assertEquals("\u00A7cDamage!", monster.func_200201_e().getString());
	}

	private static MobEntity spawn(ServerWorld world, EntityType<?> type) {
		MobEntity mob = (MobEntity) type.func_200721_a(world);
		mob.func_70012_b(3.5, 64, 3.5, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}
}
