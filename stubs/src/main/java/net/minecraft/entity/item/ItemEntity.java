// Stand-in for Minecraft's ItemEntity (the host cannot be had here): an item stack lying in the world,
// destroyed once hurt by 5 or more in all.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.field_190927_a;
	private int health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
		super(type, world);
	}

	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
		this.item = item;
	}

	public ItemStack func_92059_d() {
		return item;
	}

	/** setPickUpDelay: nothing picks items up here. */
	public void func_174867_a(int ticks) {
	}

	/** hurt: damage wears the item's health down; at 0 the item is gone. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		health = (int) (health - amount);
		if (health <= 0)
			func_70106_y();
		return true;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
