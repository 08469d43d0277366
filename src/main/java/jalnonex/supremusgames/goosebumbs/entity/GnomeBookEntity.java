/*
 * Defines the gnome_book monster type once as a static and hands it to the entity list at sortid
 * 44. On construction it hooks a renderer handler and an attribute handler into the mod event bus.
 * The entity class itself only zeroes one inherited field and supplies a Forge spawn packet.
 */
package jalnonex.supremusgames.goosebumbs.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.entity.renderer.GnomeBookRenderer;

@GoosebumbsModElements.ModElement.Tag
public class GnomeBookEntity extends GoosebumbsModElements.ModElement {
	/**
	 * Built at class load, so the type exists before initElements or the spawn-packet constructor
	 * reads it.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.6f, 1.8f).func_206830_a("gnome_book").setRegistryName("gnome_book");

	public GnomeBookEntity(GoosebumbsModElements instance) {
		super(instance, 44);
		// Element constructors run inside GoosebumbsMod's constructor, early enough for these
		// handlers to receive their mod bus events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new GnomeBookRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// The supplier returns the same static type on every call.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Each call in the chain returns the builder, which is reassigned before the next
			// value is added; event.put then binds the finished set to this type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			attributes = attributes.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client-side spawns; it ignores the packet and uses the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's packet lets the client build this modded entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
