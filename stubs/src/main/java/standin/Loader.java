// The stand-in host's loader (Minecraft and Forge cannot be had here): loads a mod the way Forge does
// and prints what it registered. It finds the mod by its META-INF/mods.toml, scans its classes for
// annotations, constructs its @Mod class, posts the registry events (blocks, items, entity types,
// effects, sound events) on the mod bus, filling the @ObjectHolder fields after each, then posts
// EntityAttributeCreationEvent, ModelRegistryEvent, FMLCommonSetupEvent and FMLClientSetupEvent.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public final class Loader {
	/** The stand-in host's own classes are compiled into the same folder as the mod's: not scanned. */
	private static final String[] HOST_PACKAGES = {"net/", "com/mojang/", "standin/"};
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static final Map<String, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
	static {
		REGISTRIES.put("blocks", ForgeRegistries.BLOCKS);
		REGISTRIES.put("items", ForgeRegistries.ITEMS);
		REGISTRIES.put("entity types", ForgeRegistries.ENTITIES);
		REGISTRIES.put("effects", ForgeRegistries.POTIONS);
		REGISTRIES.put("sound events", ForgeRegistries.SOUND_EVENTS);
	}
	private static String activeNamespace = "minecraft";
	private static final List<String> modIds = new ArrayList<>();
	private static boolean loaded;

	public static void main(String[] args) {
		load();
		print(System.out);
	}

	public static String activeNamespace() {
		return activeNamespace;
	}

	/** Loads every mod on the class path once per JVM. */
	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			Map<String, ModFileScanData> mods = new LinkedHashMap<>();
			Enumeration<URL> tomls = Loader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				Matcher matcher;
				try (InputStream in = toml.openStream()) {
					matcher = MOD_ID.matcher(new String(readAll(in), StandardCharsets.UTF_8));
				}
				// Only the first modId in each mods.toml counts, and a later file with the same id
				// replaces the earlier file's scan. Forge reads every [[mods]] entry and treats a
				// duplicate id as a loading error.
				if (matcher.find())
					mods.put(matcher.group(1), scan(toml.toURI()));
			}
			ModList.set(new ModList(new ArrayList<>(mods.values())));
			// One bus serves every mod here. Forge gives each mod its own bus, which
			// FMLJavaModLoadingContext.get() returns while that mod is active.
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Map.Entry<String, ModFileScanData> mod : mods.entrySet()) {
				activeNamespace = mod.getKey();
				modIds.add(mod.getKey());
				construct(mod.getKey(), mod.getValue());
			}
			// The registry events run with activeNamespace still set to the last mod constructed,
			// so a name without a namespace that any mod's handler sets takes that id. Forge uses
			// the namespace of the mod whose bus gets the event.
			registry(modBus, Block.class, ForgeRegistries.BLOCKS);
			registry(modBus, Item.class, ForgeRegistries.ITEMS);
			registry(modBus, entityTypeClass(), ForgeRegistries.ENTITIES);
			registry(modBus, Effect.class, ForgeRegistries.POTIONS);
			registry(modBus, SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new ModelRegistryEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			activeNamespace = "minecraft";
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Class<EntityType<?>> entityTypeClass() {
		return (Class) EntityType.class;
	}

	private static void construct(String modId, ModFileScanData scan) throws ReflectiveOperationException {
		Type modType = Type.getType(Mod.class);
		for (ModFileScanData.AnnotationData annotation : scan.getAnnotations())
			if (annotation.getAnnotationType().equals(modType) && modId.equals(annotation.getAnnotationData().get("value")))
				Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
	}

	private static <T> void registry(IEventBus modBus, Class<T> type, IForgeRegistry<T> registry) throws ReflectiveOperationException {
		modBus.post(new RegistryEvent.Register<>(type, registry));
		Type holder = Type.getType(ObjectHolder.class);
		for (ModFileScanData scan : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : scan.getAnnotations()) {
				// Class-level @ObjectHolder annotations are skipped here. In Forge they give the
				// namespace for the class's fields and fill its public static final fields by
				// field name.
				if (!annotation.getAnnotationType().equals(holder) || annotation.getTargetType() != ElementType.FIELD)
					continue;
				Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
				Object value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
				if (type.isAssignableFrom(field.getType()) && value != null)
					StaticFields.set(field, value);
			}
		}
	}

	/** The annotations on the classes and fields under the folder or jar that holds this mods.toml. */
	private static ModFileScanData scan(URI toml) throws IOException {
		ModFileScanData data = new ModFileScanData();
		Path root;
		FileSystem jar = null;
		if ("jar".equals(toml.getScheme())) {
			String file = toml.getSchemeSpecificPart();
			jar = FileSystems.newFileSystem(Paths.get(URI.create(file.substring(0, file.indexOf("!/")))), (ClassLoader) null);
			root = jar.getPath("/");
		} else {
			root = Paths.get(toml).getParent().getParent();
		}
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
				String name = root.relativize(file).toString().replace('\\', '/');
				boolean host = false;
				for (String prefix : HOST_PACKAGES)
					host |= name.startsWith(prefix);
				if (!host)
					new ClassReader(Files.readAllBytes(file)).accept(new AnnotationScanner(data), ClassReader.SKIP_CODE);
			}
		} finally {
			if (jar != null)
				jar.close();
		}
		return data;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	/** Prints every id the loaded mods registered, per registry, and what got renderers, attributes and keys. */
	public static void print(PrintStream out) {
		for (Map.Entry<String, IForgeRegistry<?>> registry : REGISTRIES.entrySet()) {
			out.println(registry.getKey() + ":");
			for (ResourceLocation key : registry.getValue().getKeys())
				if (modIds.contains(key.getNamespace()))
					out.println("  " + key);
		}
		out.println("entity types with renderers:");
		for (EntityType<?> type : RenderingRegistry.getEntityRenderers().keySet())
			out.println("  " + type);
		out.println("entity types with attributes:");
		List<String> withAttributes = new ArrayList<>();
		for (EntityType<?> type : GlobalEntityTypeAttributes.all().keySet())
			if (type.getRegistryName() != null && modIds.contains(type.getRegistryName().getNamespace()))
				withAttributes.add(type.toString());
		Collections.sort(withAttributes);
		for (String type : withAttributes)
			out.println("  " + type);
		out.println("key bindings:");
		for (KeyBinding key : ClientRegistry.keyBindings())
			out.println("  " + key.func_151464_g() + " (key " + key.getKey().func_197937_c() + ", " + key.func_151466_e() + ")");
	}

	private static class AnnotationScanner extends ClassVisitor {
		private final ModFileScanData data;
		private Type clazz;

		AnnotationScanner(ModFileScanData data) {
			super(Opcodes.ASM9);
			this.data = data;
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			clazz = Type.getObjectType(name);
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			return collect(descriptor, ElementType.TYPE, clazz.getClassName());
		}

		@Override
		public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
			return new FieldVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
					return collect(annotation, ElementType.FIELD, name);
				}
			};
		}

		private AnnotationVisitor collect(String descriptor, ElementType target, String member) {
			Map<String, Object> values = new HashMap<>();
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visit(String name, Object value) {
					values.put(name, value);
				}

				@Override
				public void visitEnd() {
					data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
				}
			};
		}
	}
}
