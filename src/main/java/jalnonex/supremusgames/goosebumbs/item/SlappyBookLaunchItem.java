/*
 * Builds one element that registers a ranged item and its own projectile entity type. Through
 * initElements, the item supplier and the static entity type reach the mod's element lists. On the
 * server, func_77615_a fires through the static shoot with power 0.5 and no damage or knockback,
 * costs one point on the stack and marks the projectile unpickable. When the projectile strikes a
 * block it builds a map of world and coordinates for SlappyBookLaunchProjectileHitsBlockProcedure.
 * The two-entity shoot overload lets one living entity aim the same projectile at another.
 */
package jalnonex.supremusgames.goosebumbs.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.entity.renderer.SlappyBookLaunchRenderer;
import jalnonex.supremusgames.goosebumbs.procedures.SlappyBookLaunchProjectileHitsBlockProcedure;

@GoosebumbsModElements.ModElement.Tag
public class SlappyBookLaunchItem extends GoosebumbsModElements.ModElement {
	/**
	 * Populated by ObjectHolder from goosebumbs:slappy_book_launch; it remains null until an item
	 * with that name is registered, so the id must match the registry name set in ItemRanged.
	 */
	@ObjectHolder("goosebumbs:slappy_book_launch")
	public static final Item block = null;
	/**
	 * Static and shared by every shot. The same constructor reference serves as both server and
	 * client factory, with update interval 1, tracking range 64, and projectile_slappy_book_launch
	 * as both the builder id and the registry name.
	 */
	public static final EntityType arrow = EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.func_206830_a("projectile_slappy_book_launch").setRegistryName("projectile_slappy_book_launch");

	public SlappyBookLaunchItem(GoosebumbsModElements instance) {
		super(instance, 32);
		// The renderer handler is put on the mod event bus inside the constructor, independent of
		// initElements; 32 goes to the parent unchanged.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SlappyBookLaunchRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Lazy supplier: a new ItemRanged is built only when the list is read, whereas the entity
		// supplier hands back the one static type.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1));
			setRegistryName("slappy_book_launch");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Nothing is fired here; this only calls func_184598_c and returns the stack in that
			// hand with SUCCESS, and the shot comes later from func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			// The parent's lines come first, so the three fixed lines below always follow them, in
			// this order.
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("§6Book: " + "§eLaunch For Open"));
			list.add(new StringTextComponent("\u00A74" + "\u26A0\uFE0F " + "\u00A76Danger!" + " \u00A7cDangerous Monster!" + " \u00A74\u26A0\uFE0F"));
			list.add(new StringTextComponent("§cAuthor: " + "§eR.L Stine"));
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.NONE;
		}

		/**
		 * Fixed at 72000 for every stack; since timeLeft is unused below, the shot is identical
		 * however long the item is held.
		 */
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Requires field_72995_K to be false and the user to be a ServerPlayerEntity; in every
			// other case the method is a no-op.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The 0.5 power doubles to a speed of 1.0 in shoot; damage 0.0 and knockback 0 are
				// passed straight through.
				ArrowCustomEntity entityarrow = SlappyBookLaunchItem.shoot(world, entity, field_77697_d, 0.5f, 0.0, 0);
				// func_222118_a takes amount 1 per shot, and the callback hands the user's
				// func_184600_cs() to func_213334_d.
				itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
				entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			}
		}

	}

	/**
	 * Only the IRendersAsItem interface is client-only; the entity class itself stays usable on
	 * the server.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Used by the client factory: whatever the packet holds, the entity is built from
		 * SlappyBookLaunchItem.arrow.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(SlappyBookLaunchItem.arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Both this and func_184550_j return ItemStack.field_190927_a, so the entity never yields
		 * this item's stack.
		 */
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// the projectile should not stay visible as an arrow stuck in the hit entity
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_230299_a_(BlockRayTraceResult blockRayTraceResult) {
			// super runs first, then the block position's integer x, y and z go to the procedure
			// as doubles together with this entity's world.
			super.func_230299_a_(blockRayTraceResult);
			double x = blockRayTraceResult.func_216350_a().func_177958_n();
			double y = blockRayTraceResult.func_216350_a().func_177956_o();
			double z = blockRayTraceResult.func_216350_a().func_177952_p();
			World world = this.field_70170_p;

			{
				// The map is the procedure's only input, so its four keys must stay exactly world,
				// x, y and z.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				SlappyBookLaunchProjectileHitsBlockProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			// Checking field_70254_i after super means func_70106_y is called on the same tick the
			// parent sets that flag.
			super.func_70071_h_();
			if (this.field_70254_i) {
				this.func_70106_y();
			}
		}
	}

	/**
	 * Aim comes from the three components of entity.func_70676_i(1), with speed power * 2 and no
	 * spread; the projectile joins the world before the sound plays at the shooter. Example: power
	 * 0.5 gives speed 1.0, and the pitch is 1/(r*0.5+1) + 0.25 with r in [0,1), which lies above
	 * about 0.92 and at most 1.25.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goosebumbs:openbookgoosebumbs")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	/**
	 * Aims at another entity using the raw x and z deltas, plus a vertical term that adds 0.2
	 * times func_76133_a of deltaX² + deltaZ², so farther targets get more lift. Speed 1.0, spread
	 * 12, damage 0 and knockback 0 are fixed here; a fresh Random per call keeps the pitch between
	 * about 0.67 and 1, with no power term.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Example: a target at func_226278_cu_() 70 with func_70047_e() 1.62 gives 70 + 1.62 - 1.1
		// = 70.52, and the arrow's own func_226278_cu_() is subtracted from this value on the next
		// lines.
		double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double deltaX = target.func_226277_ct_() - entity.func_226277_ct_();
		double deltaZ = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(deltaX, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ) * 0.2f, deltaZ, 1.0f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(0);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("goosebumbs:openbookgoosebumbs")), SoundCategory.PLAYERS, 1,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
