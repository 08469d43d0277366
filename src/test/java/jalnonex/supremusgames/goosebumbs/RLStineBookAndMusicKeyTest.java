/*
 * Drives the closed book item (TestItem), the open book item (RLSTINEBOOKOEPNItem) and the music
 * key binding in plain worlds, then checks what they leave behind: recorded sounds, particles,
 * health, held items and action-bar messages. Helpers build the scene, with a player at a fixed
 * spot facing +z and Slappy mobs and stone placed along that line. They also share the checks:
 * theOneSound requires exactly one theme sound with MUSIC category, volume 2 and pitch 1, and
 * assertHolds requires a single expected item in the main hand plus a matching last message.
 * Loader.load() runs once before all tests so the holder fields and key binding exist.
 */
package jalnonex.supremusgames.goosebumbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import standin.Loader;

import jalnonex.supremusgames.goosebumbs.entity.SlappyEntity;
import jalnonex.supremusgames.goosebumbs.item.RLSTINEBOOKOEPNItem;
import jalnonex.supremusgames.goosebumbs.item.TestItem;

class RLStineBookAndMusicKeyTest {
	@BeforeAll
	static void load() {
		Loader.load();
	}

	/** A player at (0.5, 64, 0.5) looking along +z (eyes at y 65.62), holding the item. */
	static ServerPlayerEntity player(ServerWorld world, Item held) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held));
		return player;
	}

	static LivingEntity slappy(ServerWorld world, double z) {
		// Creates a Slappy from its registered type at x 0.5, y 64, so any z above the player's
		// 0.5 puts it straight ahead of the player.
		LivingEntity slappy = (LivingEntity) SlappyEntity.entity.func_200721_a(world);
		slappy.func_70012_b(0.5, 64, z, 0, 0);
		world.func_217376_c(slappy);
		return slappy;
	}

	static void stone(World world, int x, int y, int z) {
		world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P(), 3);
	}

	static void rightClick(ServerWorld world, PlayerEntity player) {
		// Uses the held stack with the main hand; the result is ignored, because each test reads
		// the effects from the world and player instead.
		player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND);
	}

	static World.Sound theOneSound(World world) {
		// Exactly one sound: any second sound fails here before the theme itself is examined.
		assertEquals(1, world.sounds.size());
		World.Sound sound = world.sounds.get(0);
		assertEquals(new ResourceLocation("goosebumbs:goosebumbstheme2015"), sound.sound.getRegistryName());
		assertEquals(SoundCategory.MUSIC, sound.category);
		assertEquals(2.0F, sound.volume);
		assertEquals(1.0F, sound.pitch);
		return sound;
	}

	static void assertHolds(Item item, PlayerEntity player, String actionBar) {
		assertSame(item, player.func_184614_ca().func_77973_b());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// Reads the newest message only; with no messages the index is -1 and get throws.
		PlayerEntity.Message last = player.messages().get(player.messages().size() - 1);
		assertTrue(last.actionBar && last.text.getString().contains(actionBar), last.text.getString());
	}

	@Test
	void closedBookPlaysThemeFiresBeamAndOpens() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, TestItem.block);
		stone(world, 0, 65, 4);
		// Slappy at z 3.5 stands between the player's eyes and the stone at z 4, so it lies on the
		// beam's path ahead of the stone.
		LivingEntity slappy = slappy(world, 3.5);
		rightClick(world, player);
		theOneSound(world);
		// The counts are fixed by the book's beam code: exactly 14 particles of this type, and at
		// least one emission of the other type with a count of 5.
		assertEquals(14, world.particles.stream().filter(p -> p.type == ParticleTypes.field_197624_q).count());
		assertTrue(world.particles.stream().anyMatch(p -> p.type == ParticleTypes.field_197604_O && p.count == 5));
		assertTrue(slappy.func_110143_aJ() < slappy.func_110138_aP());
		// The caster keeps full health, so the beam does not hit the player it starts from.
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
		assertHolds(RLSTINEBOOKOEPNItem.block, player, "Book Open!");
	}

	@Test
	void openBookClosesOnABlock() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, RLSTINEBOOKOEPNItem.block);
		// The stone at (0, 63, 2) is the clicked block; the hit point (0.5, 64, 2.5) is the centre
		// of its top face, matching Direction.UP.
		BlockPos pos = new BlockPos(0, 63, 2);
		stone(world, 0, 63, 2);
		player.func_184614_ca().func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, 64, 2.5), Direction.UP, pos, false)));
		assertHolds(TestItem.block, player, "Book Closed!");
	}

	@Test
	void beamSparesCasterItsMountItsRiderAndNonLiving() {
		ServerWorld world = new ServerWorld();
		ServerPlayerEntity player = player(world, TestItem.block);
		stone(world, 0, 65, 1); // right before the eyes: the beam's box around (0, 65, 1) holds everything below
		// All three stand on the player's own spot, so only the beam's choice of targets, not
		// distance, decides who is hit.
		LivingEntity mount = slappy(world, 0.5), rider = slappy(world, 0.5), bystander = slappy(world, 0.5);
		// The player sits on mount and rider sits on the player, giving the caster both a vehicle
		// and a passenger.
		player.func_184220_m(mount);
		rider.func_184220_m(player);
		// A non-living entity inside the same box; it must still be alive after the click.
		ItemEntity item = new ItemEntity(world, 0.5, 64.6, 0.5, new ItemStack(TestItem.block));
		world.func_217376_c(item);
		rightClick(world, player);
		assertTrue(bystander.func_110143_aJ() < bystander.func_110138_aP());
		for (LivingEntity spared : new LivingEntity[] {player, mount, rider})
			assertEquals(spared.func_110138_aP(), spared.func_110143_aJ());
		assertTrue(item.func_70089_S());
	}

	@Test
	void releasingTheMusicKeyPlaysTheThemeAtThePlayer() {
		ClientWorld world = new ClientWorld();
		ClientPlayerEntity player = new ClientPlayerEntity(world);
		world.func_217376_c(player);
		player.func_70012_b(3.25, 70, -8.75, 0, 0);
		// Finds the key code bound to the music binding by its name; get throws if no such binding
		// was registered.
		int key = ClientRegistry.keyBindings().stream().filter(k -> k.func_151464_g().equals("key.goosebumbs.start_goosebumbs_music")).findFirst()
				.get().getKey().func_197937_c();
		// Sets the local player that the key handling uses; the finally block clears it so later
		// tests do not see a leftover player.
		Minecraft.func_71410_x().field_71439_g = player;
		try {
			// A press alone plays nothing, and neither does releasing another key (key + 1); only
			// the later release of the bound key plays the theme.
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_PRESS, 0));
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key + 1, 0, GLFW.GLFW_RELEASE, 0));
			assertTrue(world.sounds.isEmpty());
			MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 0, GLFW.GLFW_RELEASE, 0));
		} finally {
			Minecraft.func_71410_x().field_71439_g = null;
		}
		World.Sound sound = theOneSound(world);
		// The sound is placed at the player's position, not at the world origin.
		assertEquals(3.25, sound.x);
		assertEquals(70.0, sound.y);
		assertEquals(-8.75, sound.z);
	}
}
