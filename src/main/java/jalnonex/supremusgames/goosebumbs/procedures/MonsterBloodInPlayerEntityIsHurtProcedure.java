/*
 * Checks whether an entity's main-hand item is one of five fixed vanilla items. If it is, the
 * entity receives a red "Damage!" text component; otherwise nothing happens.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.text.StringTextComponent;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;

public class MonsterBloodInPlayerEntityIsHurtProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent entity key is logged; a key mapped to null returns without a log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency entity for procedure MonsterBloodInPlayerEntityIsHurt!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The held stack is fetched again for each comparison, and || stops at the first match. A
		// non-living entity is tested with the item of ItemStack.EMPTY instead of a held item.
		if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151038_n
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151051_r
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151037_a
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_151047_v
				|| (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == Items.field_234755_kJ_)
			entity.func_200203_b(new StringTextComponent("\u00A7cDamage!"));
	}
}
