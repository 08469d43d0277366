// Stand-in for Minecraft's Block (the host cannot be had here).
package net.minecraft.block;

import java.util.Collections;

import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Block extends ForgeRegistryEntry<Block> {
	private final Properties properties;
	private final StateContainer<Block, BlockState> stateDefinition;
	private final BlockState defaultState;

	public Block(Properties properties) {
		this.properties = properties;
		// The state definition here always has no properties; Minecraft's constructor instead
		// builds it from the properties the block adds in fillStateContainer.
		this.stateDefinition = new StateContainer<>(this, Collections.emptyList());
		this.defaultState = new BlockState(this, Collections.emptyMap());
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer<Block, BlockState> func_176194_O() {
		return stateDefinition;
	}

	boolean canOcclude() {
		return properties.material.func_76220_a() && properties.canOcclude;
	}

	/** setPlacedBy: after an entity placed this block. */
	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
	}

	public static class Properties {
		private final Material material;
		private float hardness, resistance;
		private boolean canOcclude = true;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		public Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = resistance;
			return this;
		}

		public Properties func_226896_b_() {
			this.canOcclude = false;
			return this;
		}
	}
}
