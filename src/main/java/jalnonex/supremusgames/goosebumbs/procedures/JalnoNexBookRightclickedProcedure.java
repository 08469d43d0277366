/*
 * Replaces whatever a living entity holds in its main hand with a single RLSTINEBOOKOEPNItem. For
 * a player, it then shows a bold red "Book Open!" on the action bar, sent from the logical server
 * only.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;
import jalnonex.supremusgames.goosebumbs.item.RLSTINEBOOKOEPNItem;

public class JalnoNexBookRightclickedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key is logged, but a key mapped to null returns silently; either way
		// nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency entity for procedure JalnoNexBookRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity) {
			ItemStack stack = new ItemStack(RLSTINEBOOKOEPNItem.block);
			// The new stack overwrites the main-hand slot, so the stack held before is dropped
			// from the hand rather than moved elsewhere.
			stack.func_190920_e(1);
			((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, stack);
			// Only server-side players have their inventory marked as changed after the direct
			// slot write.
			if (entity instanceof ServerPlayerEntity) {
				((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
		// The check on the world's client flag keeps the message to the server side; true puts it
		// on the action bar instead of in chat.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A7l\u00A7cBook Open!"), true);
		}
	}
}
