// Stand-in for Minecraft's AreaEffectCloudEntity (the host cannot be had here).
package net.minecraft.entity;

import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class AreaEffectCloudEntity extends Entity {
	public static final EntityType<AreaEffectCloudEntity> TYPE = EntityType.Builder.<AreaEffectCloudEntity>func_220322_a(
			(type, world) -> new AreaEffectCloudEntity(world, 0, 0, 0), EntityClassification.MISC).func_206830_a("area_effect_cloud");

	public AreaEffectCloudEntity(World world, double x, double y, double z) {
		super(TYPE, world);
		func_70107_b(x, y, z);
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Minecraft's cloud sends the vanilla spawn-object packet here, not Forge's spawning
		// packet.
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
