// Stand-in for Minecraft's CreatureAttribute (the host cannot be had here).
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
