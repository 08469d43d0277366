// Stand-in for Minecraft's EntityRendererManager (the real host cannot be had here): only the members the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	/** Makes one renderer for each entity type that has a factory in RenderingRegistry, as Forge does at client start. */
	public EntityRendererManager() {
		for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : RenderingRegistry.getEntityRenderers().entrySet()) {
			renderers.put(entry.getKey(), entry.getValue().createRenderFor(this));
		}
	}

	/** The renderer for the entity's type, or null when its type has none. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		return (EntityRenderer<? super T>) renderers.get(entity.func_200600_R());
	}
}
