// Stand-in for the host (Minecraft 1.15.2 / Forge 31): keeps live particles, ticks them and drops expired ones.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ParticleManager {
	private final List<Particle> particles = new ArrayList<Particle>();
	private final List<Particle> queue = new ArrayList<Particle>();

	public ParticleManager() {
	}

	/** addEffect: joins on the next tick, as the host queues new particles */
	public void func_78873_a(Particle effect) {
		if (effect != null) {
			this.queue.add(effect);
		}
	}

	/** tick */
	public void func_78868_a() {
		Iterator<Particle> it = this.particles.iterator();
		while (it.hasNext()) {
			Particle p = it.next();
			p.func_189213_a();
			if (!p.func_187113_k()) {
				it.remove();
			}
		}
		this.particles.addAll(this.queue);
		this.queue.clear();
	}

	/** clearEffects */
	public void func_217559_a() {
		this.particles.clear();
		this.queue.clear();
	}

	/** getStatistics */
	public String func_78869_b() {
		return String.valueOf(this.particles.size() + this.queue.size());
	}

	/** Stand-in only: the live particles plus those waiting to join. */
	public List<Particle> getParticles() {
		List<Particle> all = new ArrayList<Particle>(this.particles);
		all.addAll(this.queue);
		return Collections.unmodifiableList(all);
	}
}
