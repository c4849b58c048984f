/*
 * Syncs a player's hair style as a string that is handed to PlayerHair's constructor. The client
 * sends its hair, and the server stores a parsed PlayerHair on the sender's GamePlayer. The server
 * then relays the unchanged string, keyed by a name taken from the sender, to each player in the
 * list. Clients parse it again and put it into the proxy's hair map.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;

public class PacketSendHair
	implements BiConsumer<PacketSendHair, PacketBuffer>, Function<PacketBuffer, PacketSendHair>
{

	/**
	 * Name key on the client; ignored on the server, which substitutes the sender's name.
	 */
	String user;
	String hair;

	public PacketSendHair(String user, String json){
		this.user = user;
		this.hair = json;
	}
	public PacketSendHair(){

	}

	@Override
	public PacketSendHair apply(PacketBuffer buf) {
		// Same order as accept: name first, then hair text, each capped at Short.MAX_VALUE
		// characters on read.
		this.user = buf.func_150789_c(Short.MAX_VALUE);
		this.hair = buf.func_150789_c(Short.MAX_VALUE);
		return this;
	}

	@Override
	public void accept(PacketSendHair msg, PacketBuffer buf) {
		buf.func_180714_a(msg.user);
		buf.func_180714_a(msg.hair);
	}


	public static PacketSendHair.Handler getHandler()
	{
		return new PacketSendHair.Handler();
	}

	public static class Handler implements BiConsumer<PacketSendHair, Supplier<NetworkEvent.Context>>
	{

		@Override 
		public void accept(PacketSendHair msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                	// Each packet replaces any earlier entry for that user with a newly parsed
                	// PlayerHair.
                	Main.getProxy().getHairMap().put(msg.user, new PlayerHair(msg.hair));
                }
            
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                	// The player is found by the sender's id, not by msg.user, so a client can
                	// only change its own stored hair.
                	PlayerManager.getPlayer(ctx.get().getSender().func_110124_au()).setHairStyle(new PlayerHair(msg.hair));
            	
                	for(ServerPlayerEntity p : ctx.get().getSender().field_71133_b.func_184103_al().func_181057_v()){
                		// Relays the raw string rather than the parsed object, so every client
                		// parses the same text the server stored.
                		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), new PacketSendHair(ctx.get().getSender().func_200200_C_().getString(), msg.hair));
                	}
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
