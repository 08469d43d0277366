/*
 * Places MonsterBloodBlockBlock blocks at a fixed set of offsets from a given x, y, z. Most
 * offsets are one layer below that position and reach toward positive x and z. Each of the eleven
 * brace-scoped steps starts from the block's default state, copies over any same-named property
 * values from the block already at the target, and writes the result with flag 3. The steps share
 * only the world and the three coordinates. Where two steps target the same position, the later
 * write wins.
 */
package jalnonex.supremusgames.goosebumbs.procedures;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

import jalnonex.supremusgames.goosebumbs.GoosebumbsMod;
import jalnonex.supremusgames.goosebumbs.block.MonsterBloodBlockBlock;

public class MonsterBloodBlockBlockIsPlacedByProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The dependencies are checked in order: world, x, y, z. The first one that is absent or
		// null stops the procedure before any block is placed, and only an absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency world for procedure MonsterBloodBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency x for procedure MonsterBloodBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency y for procedure MonsterBloodBlockBlockIsPlacedBy!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				GoosebumbsMod.LOGGER.warn("Failed to load dependency z for procedure MonsterBloodBlockBlockIsPlacedBy!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other value is cast to Double, so a
		// Float or Long here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Each block places monster blood at a fixed offset, copying matching properties of the replaced state
		{
			// BlockPos floors each double, so x = 10.7, y = 64, z = -3.2 gives (14.7, 63, -1.2),
			// which becomes (14, 63, -2).
			BlockPos pos = new BlockPos(x + 4, y - 1, z + 2);
			// Values are applied to the default state one property at a time, so properties with
			// no match keep their default.
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			// Properties are matched by name, not identity, so a value from the replaced block
			// carries over only if this block declares a property with the same name.
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Flag 3 is 1 (notify neighbours) plus 2 (send the change to clients).
			world.func_180501_a(pos, state, 3);
		}
		{
			// Same copy-and-place sequence as the step above, with only the offset changed, here
			// (+2, -1, +5).
			BlockPos pos = new BlockPos(x + 2, y - 1, z + 5);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			// Offset (+6, -1, +1).
			BlockPos pos = new BlockPos(x + 6, y - 1, z + 1);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			BlockPos pos = new BlockPos(x + 4, y - 1, z + 5);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			// The only step that reaches two layers down, at (+1, -2, +4); for y = 64 it writes at
			// y = 62.
			BlockPos pos = new BlockPos(x + 1, y - 2, z + 4);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			BlockPos pos = new BlockPos(x + 6, y - 1, z + 2);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			BlockPos pos = new BlockPos(x + 7, y - 1, z + 5);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			BlockPos pos = new BlockPos(x + 6, y - 1, z + 2);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			BlockPos pos = new BlockPos(x + 5, y - 1, z + 7);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			// The farthest reach along x, twelve blocks out; for x = 10.7 this lands at 22.
			BlockPos pos = new BlockPos(x + 12, y - 1, z + 2);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
		{
			// Last placement; each earlier write has already been applied, so nothing here undoes
			// them if this step throws.
			BlockPos pos = new BlockPos(x + 8, y - 1, z + 1);
			BlockState state = MonsterBloodBlockBlock.block.func_176223_P();
			BlockState oldState = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
				Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && state.func_177229_b(property) != null)
					try {
						state = state.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, state, 3);
		}
	}
}
