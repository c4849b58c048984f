/*
 * Relays the start or stop of a player's charging. The client sends its name with action 1 to
 * start or 0 to stop. The server plays START_CHARGE at the sender for action 1, sets the
 * GamePlayer's charging flag, and forwards the same name and action to every online player. On a
 * client, action 1 adds the name to the proxy's chargers map, while action 0 removes it and bursts
 * particles above that player. Other action values are forwarded but change nothing.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.util.SoundsDBS;

public class PacketCharge implements BiConsumer<PacketCharge, PacketBuffer>, Function<PacketBuffer, PacketCharge> {
	
	public PacketCharge() {}
	/**
	 * The charging byte is stored as action: 1 means start and 0 means stop.
	 */
	public PacketCharge(String name, byte charging) {
		this.name = name;
		this.action = charging;
	}
	
	public String name;
	public byte action;
	
	@Override
	public PacketCharge apply(PacketBuffer buf) {
		// Fields are read in the order accept writes them: name, then action.
		this.name = buf.func_150789_c(Short.MAX_VALUE);
		this.action = buf.readByte();
		return this;
	}

	@Override
	public void accept(PacketCharge msg, PacketBuffer buf) {
		buf.func_180714_a(msg.name);
		buf.writeByte(msg.action);		
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketCharge, Supplier<NetworkEvent.Context>> {

		@Override
		public void accept(PacketCharge msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
				
					PlayerEntity e = ctx.get().getSender();
					Vec3d pos = e.func_174791_d();
				
					GamePlayer gp  = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
				
					// Only 1 and 0 change the flag, so any other value leaves charging as it was.
					if(msg.action == 1) {
						e.field_70170_p.func_184148_a(null, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, SoundsDBS.START_CHARGE, SoundCategory.PLAYERS, 1.0f, 1f);
						gp.setCharging(true);
					}
				
					if(msg.action == 0) {
						gp.setCharging(false);
					}
				
					// The broadcast includes the sender, so the sender's own client also records
					// or clears itself in chargers.
					for(ServerPlayerEntity spe: ctx.get().getSender().func_184102_h().func_184103_al().func_181057_v()) {
						NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->spe), new PacketCharge(msg.name, msg.action));
					}
				}
			
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
				
					switch (msg.action) {
					case 0: {
						// Particles appear only if the name was present, so a stop for a player
						// who was not charging shows nothing.
						if(Main.getProxy().getChargers().containsKey(msg.name)) {
							Main.getProxy().getChargers().remove(msg.name);
							// Names are compared ignoring case, and the loop breaks after the
							// first match, so only one player gets the burst.
							for(PlayerEntity ep: Minecraft.func_71410_x().field_71441_e.func_217369_A()) {
								if(ep.func_200200_C_().getString().equalsIgnoreCase(msg.name)) {
									Vec3d v = ep.func_213303_ch().func_72441_c(0, 0, 0);
									// Spawns 16 particles two blocks above the player, each with a
									// random velocity from -0.5 up to but not including 0.5 on
									// every axis.
									for(int i = 0; i < 16; i++) {
										Minecraft.func_71410_x().field_71441_e.func_195594_a(ParticleTypes.field_197613_f, v.field_72450_a, v.field_72448_b+2, v.field_72449_c, ep.field_70170_p.field_73012_v.nextDouble()-0.5, ep.field_70170_p.field_73012_v.nextDouble()-0.5, ep.field_70170_p.field_73012_v.nextDouble()-0.5);
									}
									break;
								}
							}
						}
					
					}
					break;
				
					case 1:{
						// Inserts only when the name is absent, so a repeated start keeps the
						// stored value instead of resetting it to 0.
						if(!Main.getProxy().getChargers().containsKey(msg.name)) {
							Main.getProxy().getChargers().put(msg.name, 0);
						}
					}
					break;
					
					}
				}
			});
			ctx.get().setPacketHandled(true);
		}
		
	}

}
