/*
 * Defines the right-clickable item registered as goosebumbs:test and wires each use to two
 * procedures. initElements hands the game a supplier that builds ItemCustom, whose constructor
 * sets the registry name, and Forge's ObjectHolder then fills the static block field with the
 * registered instance. On use, the base Item first computes its result. Then
 * TestRightclickedProcedure runs with the world, the player's position and the player, and
 * JalnoNexBookRightclickedProcedure runs with the player alone. Finally the base result is
 * returned unchanged.
 */
package jalnonex.supremusgames.goosebumbs.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.procedures.JalnoNexBookRightclickedProcedure;
import jalnonex.supremusgames.goosebumbs.procedures.TestRightclickedProcedure;

/**
 * The closed R.L. Stine book, which is also the JalnoNex book: right-clicking it plays the theme,
 * fires the beam and opens the book.
 */
@GoosebumbsModElements.ModElement.Tag
public class TestItem extends GoosebumbsModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under goosebumbs:test, the name
	 * ItemCustom sets, so read it only after registration.
	 */
	@ObjectHolder("goosebumbs:test")
	public static final Item block = null;

	public TestItem(GoosebumbsModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(1));
			setRegistryName("test");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("entity", entity);
				TestRightclickedProcedure.executeProcedure(dependencies);
			}
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				JalnoNexBookRightclickedProcedure.executeProcedure(dependencies);
			}
			return ar;
		}
	}
}
