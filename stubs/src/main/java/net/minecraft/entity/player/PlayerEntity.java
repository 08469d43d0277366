// Stand-in for Minecraft's PlayerEntity (the host cannot be had here): hands and armour through its
// inventory, messages shown to it, right-clicks on entities, and armour ticking each player tick.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	private final List<Message> messages = new ArrayList<>();

	protected PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return field_71071_by.get(slot);
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		field_71071_by.set(slot, stack);
	}

	/**
	 * Always 1.62 here, whatever the pose; in Minecraft a crouching or swimming player's eyes sit
	 * lower.
	 */
	@Override
	public float func_70047_e() {
		return 1.62f;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_71071_by.func_70429_k();
	}

	/** interactOn: the player right-clicks that entity. */
	public ActionResultType func_190775_a(Entity entity, Hand hand) {
		return entity.func_184230_a(this, hand);
	}

	/**
	 * Only stored in a list for reading back; Minecraft shows it to the player instead.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(new Message(message, actionBar));
	}

	public List<Message> messages() {
		return messages;
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public static class Message {
		public final ITextComponent text;
		public final boolean actionBar;

		Message(ITextComponent text, boolean actionBar) {
			this.text = text;
			this.actionBar = actionBar;
		}
	}
}
