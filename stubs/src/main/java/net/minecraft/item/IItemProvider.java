// Stand-in for Minecraft's IItemProvider (the host cannot be had here).
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
