// Stand-in for Minecraft's Items (the host cannot be had here): the vanilla items the mod names.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_151038_n = new Item(new Item.Properties().func_200918_c(59));
	public static final Item field_151051_r = new Item(new Item.Properties().func_200918_c(131));
	public static final Item field_151037_a = new Item(new Item.Properties().func_200918_c(250));
	public static final Item field_151047_v = new Item(new Item.Properties().func_200918_c(1561));
	public static final Item field_234755_kJ_ = new Item(new Item.Properties().func_200918_c(2031));
}
