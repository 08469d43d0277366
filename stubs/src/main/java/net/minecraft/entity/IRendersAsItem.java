// Stand-in for Minecraft's IRendersAsItem (the host cannot be had here).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;

public interface IRendersAsItem {
	ItemStack func_184543_l();
}
