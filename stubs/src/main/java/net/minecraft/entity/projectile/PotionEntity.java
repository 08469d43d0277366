// Stand-in for Minecraft's PotionEntity (the host cannot be had here): a thrown potion.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * Never moves or shatters here, unlike Minecraft's, which falls and splashes on impact.
 */
public class PotionEntity extends ProjectileEntity {
	public static final EntityType<PotionEntity> TYPE = EntityType.Builder.<PotionEntity>func_220322_a(
			(type, world) -> new PotionEntity(world, 0, 0, 0), EntityClassification.MISC).func_220321_a(0.25f, 0.25f).func_206830_a("potion");

	public PotionEntity(World world, double x, double y, double z) {
		super(TYPE, world);
		func_70107_b(x, y, z);
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
