// Stand-in for Minecraft's PlayerInventory (the host cannot be had here): the held and worn stacks.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	private final Map<EquipmentSlotType, ItemStack> slots = new EnumMap<>(EquipmentSlotType.class);
	private int changes;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	ItemStack get(EquipmentSlotType slot) {
		return slots.getOrDefault(slot, ItemStack.field_190927_a);
	}

	void set(EquipmentSlotType slot, ItemStack stack) {
		slots.put(slot, stack);
	}

	/** tick: each worn armour piece gets its armour tick (Forge's onArmorTick). */
	public void func_70429_k() {
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR && !get(slot).func_190926_b())
				get(slot).func_77973_b().onArmorTick(get(slot), field_70458_d.field_70170_p, field_70458_d);
	}

	/** setChanged: marks the inventory for sending to the client. */
	public void func_70296_d() {
		changes++;
	}

	public int changes() {
		return changes;
	}
}
