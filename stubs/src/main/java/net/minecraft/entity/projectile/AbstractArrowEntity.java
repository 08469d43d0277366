// Stand-in for Minecraft's AbstractArrowEntity (the host cannot be had here): flies, slows and
// falls each tick; stops in the first solid block it reaches, or hurts the first living thing.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	/** Starts at the shooter's eyes; a player's arrow can be picked up unless told otherwise. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.baseDamage = damage;
	}

	public double func_70242_d() {
		return baseDamage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public int knockback() {
		return knockback;
	}

	public void func_70243_d(boolean crit) {
		this.critArrow = crit;
	}

	public boolean func_70241_g() {
		return critArrow;
	}

	/**
	 * Once in the ground the arrow stays forever here; Minecraft's counts its ticks there and
	 * despawns it after a minute.
	 */
	public boolean inGround() {
		return field_70254_i;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vector3d from = func_213303_ch();
		Vector3d to = from.func_178787_e(func_213322_ci());
		BlockRayTraceResult blockHit = field_70170_p
				.func_217299_a(new RayTraceContext(from, to, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
		if (blockHit.func_216346_c() != RayTraceResult.Type.MISS)
			to = blockHit.func_216347_e();
		LivingEntity target = firstLivingOnPath(from, to);
		if (target != null) {
			onHitLiving(target);
		} else if (blockHit.func_216346_c() != RayTraceResult.Type.MISS) {
			func_230299_a_(blockHit);
		} else {
			func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
			func_213317_d(func_213322_ci().func_186678_a(0.99).func_72441_c(0, -0.05, 0));
			turnToMotion();
		}
	}

	private LivingEntity firstLivingOnPath(Vector3d from, Vector3d to) {
		AxisAlignedBB path = new AxisAlignedBB(from.field_72450_a, from.field_72448_b, from.field_72449_c, to.field_72450_a, to.field_72448_b, to.field_72449_c)
				.func_186662_g(1.0);
		LivingEntity nearest = null;
		double nearestDistance = Double.MAX_VALUE;
		// The owner can never be hit here, and only living things are hit; Minecraft lets an arrow
		// hit its shooter once it has left the shooter's box.
		List<LivingEntity> found = field_70170_p.func_175647_a(LivingEntity.class, path, e -> e != func_234616_v_() && e.func_70089_S());
		for (LivingEntity living : found) {
			Vector3d hit = living.func_174813_aQ().func_186662_g(0.3).func_216365_b(from, to).orElse(null);
			if (hit != null && hit.func_178788_d(from).func_72433_c() < nearestDistance) {
				nearest = living;
				nearestDistance = hit.func_178788_d(from).func_72433_c();
			}
		}
		return nearest;
	}

	/** A living thing is hurt by the arrow's speed times its damage and gains a stuck arrow. */
	private void onHitLiving(LivingEntity target) {
		// Knockback is stored but never applied here; Minecraft's arrow pushes the hit target back
		// by it.
		int damage = MathHelper.func_76143_f(Math.max(0, func_213322_ci().func_72433_c() * baseDamage));
		if (critArrow)
			damage += field_70146_Z.nextInt(damage / 2 + 2);
		if (target.func_70097_a(DamageSource.func_76353_a(this, func_234616_v_()), damage)) {
			target.func_85034_r(target.func_85035_bI() + 1);
			func_184548_a(target);
			func_70106_y();
		} else {
			func_213317_d(func_213322_ci().func_186678_a(-0.1));
			field_70177_z += 180;
		}
	}

	/** onHitBlock: comes to rest at the hit point, in the ground. */
	protected void func_230299_a_(BlockRayTraceResult result) {
		Vector3d at = result.func_216347_e().func_178788_d(func_213322_ci().func_72432_b().func_186678_a(0.05));
		func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
		func_213317_d(Vector3d.field_186680_a);
		field_70254_i = true;
		func_70243_d(false);
	}

	protected void func_184548_a(LivingEntity target) {
	}

	protected abstract ItemStack func_184550_j();

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
