// Stand-in for Minecraft's IPacket (the host cannot be had here).
package net.minecraft.network;

public interface IPacket<T> {
}
