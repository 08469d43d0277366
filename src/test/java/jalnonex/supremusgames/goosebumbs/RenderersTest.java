/*
 * Draws each of the mod's entities, plus the haunted mask's armour model, into a RecordingBuffer
 * and checks the output. The checks cover the texture used, that something was drawn, that the
 * matrix stack is left as found, and that poses move the right vertices. The shared manager is
 * built after Loader.load() so it holds one renderer for each registered factory. draw looks up
 * the renderer by the entity's type, requires it to come from the mod's renderer package and fails
 * on an empty drawing.
 */
package jalnonex.supremusgames.goosebumbs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.world.server.ServerWorld;
import standin.Loader;
import standin.RecordingBuffer;

import jalnonex.supremusgames.goosebumbs.entity.*;
import jalnonex.supremusgames.goosebumbs.item.*;

class RenderersTest {
	static EntityRendererManager manager;

	@BeforeAll
	static void load() {
		Loader.load();
		manager = new EntityRendererManager();
	}

	static Entity spawn(EntityType<?> type) {
		return type.func_200721_a(new ServerWorld());
	}

	/** Draws the entity with the renderer the mod registered for its type; fails when there is none or it draws nothing. */
	static RecordingBuffer draw(Entity entity, MatrixStack stack) {
		EntityRenderer<? super Entity> renderer = manager.getRenderer(entity);
		assertNotNull(renderer, "no renderer for " + entity.func_200600_R());
		assertEquals("jalnonex.supremusgames.goosebumbs.entity.renderer", renderer.getClass().getPackage().getName());
		RecordingBuffer buffer = new RecordingBuffer();
		// Draws at yaw 0 and partial tick 1 with a fixed packed light value; the caller's stack is
		// passed in so it can be inspected afterwards.
		renderer.func_225623_a_(entity, 0.0F, 1.0F, stack, buffer, 15728880);
		assertFalse(buffer.vertices.isEmpty(), "nothing drawn for " + entity.func_200600_R());
		return buffer;
	}

	static void assertTexture(String file, RecordingBuffer buffer) {
		// A singleton set: drawing with a second texture, or with none, fails.
		assertEquals(Collections.singleton(new ResourceLocation("goosebumbs:textures/entities/" + file)), buffer.textures());
	}

	/** Vertices that moved between two drawings of the same model: some, but not the whole model. */
	static void assertPartMoved(float[] before, float[] after) {
		assertEquals(before.length, after.length);
		int moved = 0;
		// Each position triple is one vertex, so n steps by 3; a vertex counts as moved if any of
		// its three coordinates changed.
		for (int n = 0; n < before.length; n += 3)
			if (before[n] != after[n] || before[n + 1] != after[n + 1] || before[n + 2] != after[n + 2])
				moved++;
		// Example: with 40 vertices, 8 moved passes, while 0 moved (no pose change) or 40 moved
		// (the whole model shifted rather than a limb or head) fails.
		assertTrue(moved > 0 && moved < before.length / 3, moved + " of " + before.length / 3 + " vertices moved");
	}

	@Test
	void launchedBooksTurnWithTheirFlight() {
		for (EntityType<?> type : new EntityType<?>[] {TestlaunchbookItem.arrow, MaskBookLaunchItem.arrow, SlappyBookLaunchItem.arrow, GnomeBookLaunchItem.arrow}) {
			Entity book = spawn(type);
			MatrixStack stack = new MatrixStack();
			// Starts from a non-identity pose, so a renderer that resets the stack or leaves extra
			// transforms on it shows up in the pose comparison below.
			stack.translate(1.0D, 2.0D, 3.0D);
			Matrix4f before = stack.pose().copy();
			RecordingBuffer flying = draw(book, stack);
			assertTexture("bookmonsterbloodopen.png", flying);
			assertTrue(flying.vertices.stream().allMatch(vertex -> vertex.alpha == 1.0F), "launched book drawn see-through");
			// A depth of 1 and an unchanged pose mean every push the renderer made was popped
			// again.
			assertEquals(1, stack.depth());
			assertEquals(before, stack.pose());
			book.field_70177_z = book.field_70126_B = 90.0F;
			RecordingBuffer turned = draw(book, stack);
			// Same vertex count but new positions: the turned book is the same geometry rotated,
			// not a different shape.
			assertEquals(flying.vertices.size(), turned.vertices.size());
			assertFalse(java.util.Arrays.equals(flying.positions(), turned.positions()));
		}
	}

	@Test
	void droppedBooksAreDrawn() {
		for (EntityType<?> type : new EntityType<?>[] {MaskBookEntity.entity, MonsterBloodBookEntity.entity, SlappyBookEntity.entity, GnomeBookEntity.entity})
			assertTexture("bookdroppedopen.png", draw(spawn(type), new MatrixStack()));
	}

	@Test
	void monstersAreDrawnWithTheirTextures() {
		assertTexture("slappyentitytexture.png", draw(spawn(SlappyEntity.entity), new MatrixStack()));
		assertTexture("gnometexture.png", draw(spawn(GnomeEntity.entity), new MatrixStack()));
		assertTexture("monsterbloodtexture.png", draw(spawn(MonsterBloodEntity.entity), new MatrixStack()));
	}

	@Test
	void slappyAndGnomeWalkAndLook() {
		for (EntityType<?> type : new EntityType<?>[] {SlappyEntity.entity, GnomeEntity.entity}) {
			LivingEntity mob = (LivingEntity) spawn(type);
			float[] standing = draw(mob, new MatrixStack()).positions();
			// In MobRenderer's render these become limbSwing 1 and limbSwingAmount 0.5 (capped at
			// 1), enough to move the limbs.
			mob.field_184619_aG = 1.0F;
			mob.field_70721_aZ = 0.5F;
			float[] walking = draw(mob, new MatrixStack()).positions();
			assertPartMoved(standing, walking);
			// MobRenderer passes head yaw minus body yaw as netHeadYaw, so this gives 45 degrees
			// of head turn with the body unchanged.
			mob.field_70759_as = mob.field_70761_aq + 45.0F;
			assertPartMoved(walking, draw(mob, new MatrixStack()).positions());
		}
	}

	@Test
	void hauntedMaskIsTheArmourModelsHead() {
		ItemStack stack = new ItemStack(TheHauntedMaskItem.helmet);
		BipedModel model = ((ArmorItem) TheHauntedMaskItem.helmet).getArmorModel(new ServerPlayerEntity(new ServerWorld()), stack, EquipmentSlotType.HEAD, new BipedModel(1));
		RecordingBuffer head = new RecordingBuffer();
		// Draws only the head part of the returned model, on a fresh stack with zero light and
		// overlay.
		model.field_78116_c.func_228308_a_(new MatrixStack(), head.getBuffer(null), 0, 0);
		RecordingBuffer mask = new RecordingBuffer();
		new TheHauntedMaskItem.ModelThe_Haunted_Mask().func_225598_a_(new MatrixStack(), mask.getBuffer(null), 0, 0, 1.0F, 1.0F, 1.0F, 1.0F);
		assertEquals(17 * 8, head.vertices.size());
		// Identical positions in the same order: the armour head draws exactly the mask model's
		// geometry, with nothing added or moved.
		assertArrayEquals(mask.positions(), head.positions());
	}
}
