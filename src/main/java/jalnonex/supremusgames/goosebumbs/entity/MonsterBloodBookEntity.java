/*
 * Defines and registers a hostile mob entity type named monster_blood_book, along with its base
 * attribute values and its per-instance behaviour. A single static EntityType, built when the
 * class loads, is used by initElements, the attribute event handler and the client packet
 * constructor alike. The constructor places the renderer and attribute handlers on the mod event
 * bus. CustomEntity refuses many damage sources before handing the rest to the superclass. Each
 * func_70030_z call passes its position to MonsterBloodBookOnEntityTickUpdateProcedure, and each
 * func_70636_d call spawns five particles around it.
 */
package jalnonex.supremusgames.goosebumbs.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.entity.renderer.MonsterBloodBookRenderer;
import jalnonex.supremusgames.goosebumbs.procedures.MonsterBloodBookOnEntityTickUpdateProcedure;

@GoosebumbsModElements.ModElement.Tag
public class MonsterBloodBookEntity extends GoosebumbsModElements.ModElement {
	/**
	 * Raw-typed and created once at class load. setCustomClientFactory routes spawn packets to the
	 * packet constructor, and the name "monster_blood_book" is given to both func_206830_a and
	 * setRegistryName.
	 */
	public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220320_c()
			.func_220321_a(0.6f, 1.8f)
			.func_206830_a("monster_blood_book")
					.setRegistryName("monster_blood_book");
	public MonsterBloodBookEntity(GoosebumbsModElements instance) {
		super(instance, 9);
		// Registration happens during construction. Because EntityAttributesRegisterHandler is
		// private, this is the only place it is put on the bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new MonsterBloodBookRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Builds on the base mob attribute builder with five chained values. Reassigning keeps
			// the returned builder, and func_233813_a_ produces the map stored for the static
			// entity type.
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			attributes = attributes.func_233815_a_(Attributes.field_233819_b_, 16);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and delegates with the shared static type, so client-built
			// instances get the same setup as any other.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Reached by both constructors, so these three steps apply to every instance.
			field_70728_aV = 0;
			func_110163_bv();
			this.func_94061_f(true);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Always false; the distance parameter is unused.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound hooks use one fixed registry key, and the DamageSource argument here is
			// not consulted.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {

			// Each test returns false early, so super is only reached by a source that clears all
			// of them. The order among the rejections does not change the result. A null from
			// func_76364_f() fails every instanceof and moves on to the later checks.
			if (source.func_76364_f() instanceof AbstractArrowEntity) {
				return false;
            }
			if (source.func_76364_f() instanceof PlayerEntity) {
				return false;
            }

			if ((source.func_76364_f() instanceof PotionEntity) || (source.func_76364_f() instanceof AreaEffectCloudEntity)) {
				return false;
            }

			// Identity (==) comparisons, so only these exact DamageSource instances are caught. A
			// different object with the same meaning is not.
			if (source == DamageSource.field_76379_h) {
				return false;
            }

			if (source == DamageSource.field_76367_g) {
				return false;
            }

			if (source == DamageSource.field_76369_e) {
				return false;
            }

			if (source == DamageSource.field_180137_b) {
				return false;
            }

			if (source.func_94541_c()) {
				return false;
            }

			// Matches on the string returned by func_76355_l(). A source with value "witherSkull",
			// for example, is caught by the last check even after passing all the identity tests.
			if (source.func_76355_l().equals("trident")) {
				return false;
            }

			if (source == DamageSource.field_82728_o) {
				return false;
            }

			if (source == DamageSource.field_188407_q) {
				return false;
            }

			if (source == DamageSource.field_82727_n) {
				return false;
            }

			if (source.func_76355_l().equals("witherSkull")) {
				return false;
			}

			return super.func_70097_a(source, amount);
        }

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// The result comes only from the world flag, computed before super runs. Super's own
			// return value is dropped, and func_184220_m is then called on the clicking player
			// with this entity regardless.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
        }

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Coordinates are taken after super returns. A fresh map is created per call, and the
			// procedure receives its inputs only through these five keys.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", this.field_70170_p);
				dependencies.put("entity", this);
				MonsterBloodBookOnEntityTickUpdateProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// Reuses the entity's Random field instead of allocating one.
			Random random = this.field_70146_Z;
			// five particles with random offsets and small random velocities
			for (int index0 = 0; index0 < 5; index0++) {
				// Each offset is in [0,1), so particles fall in a one-block cube on the positive
				// side of the entity's position.
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				// Shifting by 0.5 and halving maps [0,1) to [-0.25, 0.25). For example, f = 0.1
				// gives -0.4 * 0.5 = -0.2.
				double velocityX = (random.nextFloat() - 0.5) * 0.5;
				double velocityY = (random.nextFloat() - 0.5) * 0.5;
				double velocityZ = (random.nextFloat() - 0.5) * 0.5;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, particleX, particleY, particleZ, velocityX, velocityY,
						velocityZ);
			}
		}
	}
}
