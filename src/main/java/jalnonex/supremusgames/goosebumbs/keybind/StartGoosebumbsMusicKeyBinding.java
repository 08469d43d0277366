/*
 * Adds a client-only key binding, default GLFW key M in the misc category, that runs
 * StartGoosebumbsMusicOnKeyReleasedProcedure when the key is let go. clientLoad creates and
 * registers the binding before it subscribes this object to the Forge event bus, so onKeyInput
 * never sees keyBinding unset. Each key event is matched against the binding's current key. Only a
 * release fires the procedure, which gets the player's world, position and the player.
 */
package jalnonex.supremusgames.goosebumbs.keybind;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.procedures.StartGoosebumbsMusicOnKeyReleasedProcedure;

/**
 * The client's Start Goosebumbs Music key: letting it go starts the theme at the player.
 */
@GoosebumbsModElements.ModElement.Tag
public class StartGoosebumbsMusicKeyBinding extends GoosebumbsModElements.ModElement {
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keyBinding;

	public StartGoosebumbsMusicKeyBinding(GoosebumbsModElements instance) {
		super(instance, 46);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		keyBinding = new KeyBinding("key.goosebumbs.start_goosebumbs_music", GLFW.GLFW_KEY_M, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keyBinding);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		// Pressing and holding do nothing: the procedure runs once per release, and not at all
		// while the player is null. The key code is read from keyBinding rather than compared with
		// the M default, so a rebound key works.
		if (entity != null && event.getKey() == keyBinding.getKey().func_197937_c() && event.getAction() == GLFW.GLFW_RELEASE) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("entity", entity);
			StartGoosebumbsMusicOnKeyReleasedProcedure.executeProcedure(dependencies);
		}
	}
}
