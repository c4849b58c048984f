// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet telling the client an entity has a potion effect (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;
import net.minecraft.potion.EffectInstance;

public class SPlayEntityEffectPacket implements IPacket<INetHandler> {
	private final int entityId;
	private final EffectInstance effect;

	public SPlayEntityEffectPacket(int entityId, EffectInstance effect) {
		this.entityId = entityId;
		this.effect = effect;
	}

	public int getEntityId() {
		return entityId;
	}

	public EffectInstance getEffect() {
		return effect;
	}
}
