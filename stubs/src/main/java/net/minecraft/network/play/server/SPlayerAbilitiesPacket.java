// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet sending the player's abilities to the client (plain data holder).
package net.minecraft.network.play.server;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.INetHandler;
import net.minecraft.network.IPacket;

public class SPlayerAbilitiesPacket implements IPacket<INetHandler> {
	private final PlayerAbilities abilities;

	public SPlayerAbilitiesPacket(PlayerAbilities abilities) {
		this.abilities = abilities;
	}

	public PlayerAbilities getAbilities() {
		return abilities;
	}
}
