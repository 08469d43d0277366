// Stand-in for Minecraft's ILivingEntityData (the host cannot be had here).
package net.minecraft.entity;

public interface ILivingEntityData {
}
