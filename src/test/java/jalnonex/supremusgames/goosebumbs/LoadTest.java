/*
 * Checks that Loader.load() registers each expected id under the goosebumbs namespace in Forge's
 * block, item, entity, potion and sound registries. It also checks that each mob id in MOBS gets
 * an attribute set and a renderer factory, and that the static holder fields of the mod's block,
 * item and effect classes are non-null afterwards. The helper registered turns each path into
 * goosebumbs:path and asserts that the registry holds it, naming the missing id in the failure
 * message.
 */
package jalnonex.supremusgames.goosebumbs;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import jalnonex.supremusgames.goosebumbs.block.MonsterBloodBlockBlock;
import jalnonex.supremusgames.goosebumbs.item.GnomeBookLaunchItem;
import jalnonex.supremusgames.goosebumbs.item.MaskBookLaunchItem;
import jalnonex.supremusgames.goosebumbs.item.RLSTINEBOOKOEPNItem;
import jalnonex.supremusgames.goosebumbs.item.SlappyBookLaunchItem;
import jalnonex.supremusgames.goosebumbs.item.TestItem;
import jalnonex.supremusgames.goosebumbs.item.TestlaunchbookItem;
import jalnonex.supremusgames.goosebumbs.item.TheHauntedMaskItem;
import jalnonex.supremusgames.goosebumbs.potion.MonsterInterlockingPotionEffect;
import standin.Loader;

class LoadTest {
	/**
	 * Entity ids that must pass the registry check and also the attribute and renderer checks
	 * below; projectile ids are only checked for registration.
	 */
	private static final String[] MOBS = {"monster_blood_book", "mask_book", "slappy_book", "gnome_book", "slappy", "gnome", "monster_blood"};

	@Test
	void loadingRegistersEveryIdAndFillsEveryHolder() {
		// Must come first: the registries and holder fields read below are filled by this call.
		Loader.load();
		registered(ForgeRegistries.BLOCKS, "monster_blood_block");
		registered(ForgeRegistries.ITEMS, "monster_blood_block", "test", "rlstinebookoepn", "testlaunchbook", "mask_book_launch", "slappy_book_launch",
				"gnome_book_launch", "the_haunted_mask_helmet");
		registered(ForgeRegistries.ENTITIES, "projectile_testlaunchbook", "projectile_mask_book_launch", "projectile_slappy_book_launch",
				"projectile_gnome_book_launch");
		registered(ForgeRegistries.ENTITIES, MOBS);
		registered(ForgeRegistries.POTIONS, "monster_interlocking");
		registered(ForgeRegistries.SOUND_EVENTS, "goosebumbstheme2015", "openbookgoosebumbs");
		for (String mob : MOBS) {
			// Reached only after every MOBS id passed the registry check above, since a failed
			// assertion ends the test there.
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("goosebumbs", mob));
			assertNotNull(GlobalEntityTypeAttributes.get(type), mob + " has attributes");
			assertTrue(RenderingRegistry.getEntityRenderers().containsKey(type), mob + " has a renderer");
		}
		// A null here means loading finished without assigning that class's static field, even if
		// its id is in the registry.
		for (Object holder : new Object[] {MonsterBloodBlockBlock.block, TestItem.block, RLSTINEBOOKOEPNItem.block, TestlaunchbookItem.block,
				MaskBookLaunchItem.block, SlappyBookLaunchItem.block, GnomeBookLaunchItem.block, TheHauntedMaskItem.helmet,
				MonsterInterlockingPotionEffect.potion})
			assertNotNull(holder);
	}

	/**
	 * Each path is checked on its own, so the first missing one fails the test with its full id;
	 * an empty path list checks nothing.
	 */
	private static void registered(IForgeRegistry<?> registry, String... paths) {
		for (String path : paths)
			assertTrue(registry.containsKey(new ResourceLocation("goosebumbs", path)), "goosebumbs:" + path);
	}
}
