/*
 * Sends a player a chat line, prefixed with a gold-coloured name, announcing an escaped monster.
 * Entities that are not players receive nothing.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;

public class MonsterBloodOnInitialEntitySpawn1Procedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent or null entity ends the call, and only absence is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency entity for procedure MonsterBloodOnInitialEntitySpawn1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The message is sent only from the logical server; false routes it to chat rather than
		// the action bar.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"\u00A76<R.L Stine>\u00A7f Oh No, A \u00A7aMonster \u00A7fIs Escape\u00A7c!!"), false);
		}
	}
}
