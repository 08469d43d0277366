/*
 * Registers a harmful effect named monster_interlocking and exposes it through the static potion
 * field, which Forge's ObjectHolder fills after registration; the mask test shows a worn Haunted
 * Mask putting this effect on the player.
 */
package jalnonex.supremusgames.goosebumbs.potion;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.registries.ObjectHolder;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;

@GoosebumbsModElements.ModElement.Tag
public class MonsterInterlockingPotionEffect extends GoosebumbsModElements.ModElement {
	@ObjectHolder("goosebumbs:monster_interlocking")
	public static final Effect potion = null;

	public MonsterInterlockingPotionEffect(GoosebumbsModElements instance) {
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.effects.add(() -> new EffectCustom());
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.HARMFUL, -10092544);
			setRegistryName("monster_interlocking");
		}
	}
}
