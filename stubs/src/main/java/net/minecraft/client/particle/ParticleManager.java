// Stand-in for the host (Minecraft 1.15.2 / Forge 31): keeps live particles, ticks them and drops expired ones.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;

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
		// Unbounded here; the host caps each render type at 16384, evicting the oldest.
		this.particles.addAll(this.queue);
		this.queue.clear();
	}

	/**
	 * renderParticles (stand-in: without matrix, buffers and light texture): the live particles by render type,
	 * each batch begun, every particle drawn into the shared buffer from the camera, the batch finished.
	 */
	public void renderParticles(ActiveRenderInfo info, float partialTicks, TextureManager textureManager) {
		// Batches follow first appearance; the host uses a fixed type order.
		Map<IParticleRenderType, List<Particle>> byType = new LinkedHashMap<IParticleRenderType, List<Particle>>();
		for (Particle p : this.particles) {
			IParticleRenderType type = p.func_217558_b();
			if (!byType.containsKey(type)) {
				byType.put(type, new ArrayList<Particle>());
			}
			byType.get(type).add(p);
		}
		Tessellator tessellator = Tessellator.func_178181_a();
		for (Map.Entry<IParticleRenderType, List<Particle>> e : byType.entrySet()) {
			if (e.getKey() == IParticleRenderType.field_217606_f) {
				continue;
			}
			e.getKey().func_217600_a(tessellator.func_178180_c(), textureManager);
			for (Particle p : e.getValue()) {
				p.func_225606_a_(tessellator.func_178180_c(), info, partialTicks);
			}
			e.getKey().func_217599_a(tessellator);
		}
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
