// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a player as the client sees it (skin and cape lookups).
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("minecraft", "textures/entity/steve.png");

	/** clientWorld */
	public final ClientWorld field_213837_d;

	public AbstractClientPlayerEntity(ClientWorld world, String name, UUID id) {
		super(world, name, id);
		this.field_213837_d = world;
	}

	/** isSpectator: the stand-in client has no spectators */
	@Override
	public boolean func_175149_v() {
		return false;
	}

	/** isCreative */
	@Override
	public boolean func_184812_l_() {
		return false;
	}

	/** hasPlayerInfo: there is no server player list on the stand-in client */
	public boolean func_152122_n() {
		return false;
	}

	/** hasSkin / has elytra texture info */
	public boolean func_184833_s() {
		return false;
	}

	/** getLocationSkin: the default skin */
	public ResourceLocation func_110306_p() {
		// Always Steve here; Minecraft gives the downloaded skin, or Steve or Alex by UUID.
		return DEFAULT_SKIN;
	}

	/** getLocationCape: none */
	public ResourceLocation func_110303_q() {
		return null;
	}

	/** getLocationElytra: none */
	public ResourceLocation func_184834_t() {
		return null;
	}

	/** getSkinType */
	public String func_175154_l() {
		return "default";
	}
}
