/*
 * Supplies one block and its block item at sortid 10. When the block is placed, its placement hook
 * passes the world and the block's int coordinates to a procedure.
 */
package jalnonex.supremusgames.goosebumbs.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import jalnonex.supremusgames.goosebumbs.GoosebumbsModElements;
import jalnonex.supremusgames.goosebumbs.procedures.MonsterBloodBlockBlockIsPlacedByProcedure;

@GoosebumbsModElements.ModElement.Tag
public class MonsterBloodBlockBlock extends GoosebumbsModElements.ModElement {
	/**
	 * Forge fills this once the block is registered; it stays null before then.
	 */
	@ObjectHolder("goosebumbs:monster_blood_block")
	public static final Block block = null;

	public MonsterBloodBlockBlock(GoosebumbsModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// Each get builds a new CustomBlock; GoosebumbsMod calls it once, during block
		// registration.
		elements.blocks.add(() -> new CustomBlock());
		// The block item is built after the block registry, when the holder above is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1f, 10f));
			setRegistryName("monster_blood_block");
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
			// The superclass handling finishes before the procedure is handed anything.
			super.func_180633_a(world, pos, blockstate, entity, itemstack);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map is built per placement. x, y and z go in as boxed Integers, whereas
				// the projectile in GnomeBookLaunchItem passes Doubles under the same keys.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				MonsterBloodBlockBlockIsPlacedByProcedure.executeProcedure(dependencies);
			}
		}
	}
}
