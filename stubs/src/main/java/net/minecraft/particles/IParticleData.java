// Stand-in for Minecraft's IParticleData (the host cannot be had here).
package net.minecraft.particles;

public interface IParticleData {
}
