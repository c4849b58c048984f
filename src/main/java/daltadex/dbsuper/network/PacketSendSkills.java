/*
 * Fetches the sender's skill id list in a request-reply exchange. The client sends this packet,
 * and the server ignores its contents. The server answers only the sender with a new packet
 * holding gp.skills(), and that client passes the array to the proxy's setSkills.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.main.Main;

public class PacketSendSkills
	implements BiConsumer<PacketSendSkills, PacketBuffer>, Function<PacketBuffer, PacketSendSkills>
{

	/**
	 * Meaningful only in the server-to-client reply; the request's array is never read by the
	 * server branch.
	 */
	public int[] skillIds;

	public PacketSendSkills(int[] skillIds){
		this.skillIds = skillIds;
	}
	public PacketSendSkills(){

	}

	@Override
	public PacketSendSkills apply(PacketBuffer buf) {
		// Uses the buffer's int-array helper that pairs with func_186875_a in accept, so the
		// length travels with the data.
		this.skillIds = buf.func_186863_b();
		return this;
	}

	@Override
	public void accept(PacketSendSkills msg, PacketBuffer buf) {
		buf.func_186875_a(msg.skillIds);
	}


	public static PacketSendSkills.Handler getHandler()
	{
		return new PacketSendSkills.Handler();
	}

	public static class Handler implements BiConsumer<PacketSendSkills, Supplier<NetworkEvent.Context>>
	{

		@Override 
		public void accept(PacketSendSkills msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                // Request side: msg.skillIds is not consulted, only the sender's server-side
                // player.
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                	GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
            	
                	PacketSendSkills pss = new PacketSendSkills(gp.skills());
                	// Targets just the sender, unlike the broadcast packets in this package.
                	NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> ctx.get().getSender()), pss);
                }
            
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                	Main.getProxy().setSkills(msg.skillIds);
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
