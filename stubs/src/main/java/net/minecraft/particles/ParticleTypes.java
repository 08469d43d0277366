// Stand-in for Minecraft's ParticleTypes (the host cannot be had here).
package net.minecraft.particles;

/**
 * These are plain named objects, unlike Minecraft, where each type is entered in the particle
 * registry.
 */
public class ParticleTypes {
	public static final BasicParticleType field_197624_q = new BasicParticleType("end_rod");
	public static final BasicParticleType field_197604_O = new BasicParticleType("totem_of_undying");
	public static final BasicParticleType field_197607_R = new BasicParticleType("witch");
	public static final BasicParticleType field_197629_v = new BasicParticleType("firework");
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
	public static final BasicParticleType field_239811_B_ = new BasicParticleType("soul_fire_flame");
}
