/*
 * Connects the discovered elements to GoosebumbsMod. Each element's constructor runs during the
 * scan; after sorting, each initElements fills the shared supplier lists. Those lists are left
 * alone until the registry events drain them. The static sounds map is filled before the scan and
 * is read only by registerSounds.
 */
package jalnonex.supremusgames.goosebumbs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in the scan data Forge hands over, builds each with this
 * instance, sorts them by sortid and lets each add what it supplies.
 */
public class GoosebumbsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Effect>> effects = new ArrayList<>();
	/**
	 * Static and insertion-ordered, so sounds register in the order they were put; putting an
	 * existing key again just replaces its value.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new LinkedHashMap<>();

	public GoosebumbsModElements() {
		sounds.put(new ResourceLocation("goosebumbs", "goosebumbstheme2015"), new SoundEvent(new ResourceLocation("goosebumbs", "goosebumbstheme2015")));
		sounds.put(new ResourceLocation("goosebumbs", "openbookgoosebumbs"), new SoundEvent(new ResourceLocation("goosebumbs", "openbookgoosebumbs")));
		// The scan data records annotation types as ASM types, so the Tag class is converted to
		// one for the equality test.
		Type type = Type.getType(ModElement.Tag.class);
		ModList.get().getAllScanData().stream().map(ModFileScanData::getAnnotations).flatMap(Collection::stream)
				.filter(annotation -> annotation.getAnnotationType().equals(type)).forEach(annotation -> {
					try {
						Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
						// Only direct subclasses of ModElement are built, through a public
						// constructor that takes exactly this class. Anything else carrying the
						// tag is skipped without a log line.
						if (clazz.getSuperclass() == ModElement.class)
							elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
					} catch (Exception e) {
						// A failure in one element is logged and that element skipped, so the rest
						// still load.
						GoosebumbsMod.LOGGER.error("Failed to build mod element " + annotation.getClassType().getClassName(), e);
					}
				});
		// Sorts by ascending sortid, and the sort is stable for ties; the elements shown come out
		// as 2, 8, 10, 31, 33, 43, 44, 45.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final GoosebumbsModElements elements;
		protected final int sortid;

		public ModElement(GoosebumbsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		/**
		 * Called once per element after sorting and before any registry event; this is where
		 * subclasses add their suppliers.
		 */
		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first, e.g. 2 - 8 = -6.
			return this.sortid - other.sortid;
		}
	}
}
