// Stand-in for Minecraft's ServerWorld (the host cannot be had here).
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	public ServerWorld() {
		super(false);
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/** sendParticles: a burst of count particles sent to the players nearby. */
	public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist,
			double speed) {
		particles.add(new Particle(particle, x, y, z, count));
		return count;
	}
}
