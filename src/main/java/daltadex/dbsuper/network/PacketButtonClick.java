/*
 * Carries a GUI button press from client to server as three values: a gui id, a button id and a
 * page number. The server acts on the sender's GamePlayer. In gui 0, buttons 0 and 1 treat the
 * page as a race index: the race is stored, a default hair colour is chosen, and the sender's
 * appearance and hair are sent to every online player. In gui 2, button 2 completes setup; all
 * other combinations arrive and do nothing.
 */
package daltadex.dbsuper.network;

import java.awt.Color;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;

public class PacketButtonClick implements BiConsumer<PacketButtonClick, PacketBuffer>, Function<PacketBuffer, PacketButtonClick> {

	public PacketButtonClick() {}
	public PacketButtonClick(byte buttonID, int pageID, byte guiId) {
		this.buttonID = buttonID;
		this.pageID = pageID;
		this.guiId = guiId;
	}
	
	public byte buttonID;
	public int pageID;
	public byte guiId;
	
	@Override
	public PacketButtonClick apply(PacketBuffer buf) {
		this.buttonID = buf.readByte();
		this.pageID = buf.readInt();
		this.guiId = buf.readByte();
		System.out.println(pageID);
		return this;
	}

	@Override
	public void accept(PacketButtonClick msg, PacketBuffer buf) {
		buf.writeByte(msg.buttonID);
		buf.writeInt(msg.pageID);
		buf.writeByte(msg.guiId);
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketButtonClick, Supplier<NetworkEvent.Context>> {

		@Override
		public void accept(PacketButtonClick msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				// Only client-to-server copies are acted on; a copy arriving on a client is simply
				// marked handled.
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
				
					//Race selection
					if(msg.guiId == 0) {
						// buttonID is a signed byte, so this test also matches negative values,
						// not just 0 and 1.
						if(msg.buttonID <= 1) {
							System.out.println(RaceRegistry.getRace(msg.pageID).getLabel());
							// The race is stored before the packets below are built, so
							// findIndexFor(gp.getRace()) sends the newly chosen race rather than
							// the old one.
							PlayerManager.getPlayer(ctx.get().getSender().func_110124_au()).setRace(RaceRegistry.getRace(msg.pageID));
							GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
						
							// Saiyan, human and half-Saiyan start with black hair, and every other
							// race starts with white.
							if(RaceRegistry.getRace(msg.pageID) == RaceRegistry.SAIYAN || RaceRegistry.getRace(msg.pageID) == RaceRegistry.HUMAN || RaceRegistry.getRace(msg.pageID) == RaceRegistry.HALF_SAIYAN) {
								gp.getHairStyle().setColor(Color.BLACK.getRGB());
							}else {
								gp.getHairStyle().setColor(Color.WHITE.getRGB());
							}
						
							//broadcast to all players
							for(ServerPlayerEntity p: (ctx.get().getSender().field_71133_b.func_184103_al().func_181057_v())) {
							
								// Each online player, the sender included, gets the sender's name
								// plus race and form indexes, so every client updates its copy of
								// this player; the trailing 0, -1 and 0 are passed as fixed
								// values.
								NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->p), new PacketSendAppearance(ctx.get().getSender().func_200200_C_().getString(), RaceRegistry.findIndexFor(gp.getRace()), RaceRegistry.findIndexFor(gp.getForm()), (byte)0, -1, 0));
								NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->p), new PacketSendHair(ctx.get().getSender().func_200200_C_().getString(), gp.getHairStyle().compile()));
							}
						}
						if(msg.buttonID == 2) {
						
						}
					}
			
				
				
					//finish setup
					if(msg.guiId == 2) {
						// In gui 2 only button 2 finishes setup.
						if(msg.buttonID == 2) {
							GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
							gp.completeSetup();
						}
					}
				}
			});
			// Marked handled at once, before the queued work has run on the main thread.
			ctx.get().setPacketHandled(true);
		}
		
	}

}
