/*
 * Supplies one item at sortid 2, the lowest shown, so its initElements runs first. Using it on a
 * block forwards the PlayerEntity from the use context to a procedure.
 */
package jalnonex.supremusgames.goosebumbs.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraftforge.registries.ObjectHolder;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.procedures.RLSTINEBOOKOEPNRightclickedOnBlockProcedure;

/**
 * The open R.L. Stine book: right-clicking it on a block closes it again.
 */
@GoosebumbsModElements.ModElement.Tag
public class RLSTINEBOOKOEPNItem extends GoosebumbsModElements.ModElement {
	/**
	 * Forge fills this once the item is registered; it is null before then.
	 */
	@ObjectHolder("goosebumbs:rlstinebookoepn")
	public static final Item block = null;

	public RLSTINEBOOKOEPNItem(GoosebumbsModElements instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// A new ItemCustom is built per supplier call.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
			setRegistryName("rlstinebookoepn");
		}

		@Override
		public ActionResultType func_195939_a(ItemUseContext context) {
			// The superclass result is returned as is. The procedure runs whatever that result was
			// and receives only the entity.
			ActionResultType retval = super.func_195939_a(context);
			PlayerEntity entity = context.func_195999_j();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				RLSTINEBOOKOEPNRightclickedOnBlockProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
