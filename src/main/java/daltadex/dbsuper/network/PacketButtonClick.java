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
	public PacketButtonClick apply(PacketBuffer t) {
		this.buttonID = t.readByte();
		this.pageID = t.readInt();
		this.guiId = t.readByte();
		System.out.println(pageID);
		return this;
	}

	@Override
	public void accept(PacketButtonClick t, PacketBuffer u) {
		u.writeByte(t.buttonID);
		u.writeInt(t.pageID);
		u.writeByte(t.guiId);
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketButtonClick, Supplier<NetworkEvent.Context>> {

		@Override
		public void accept(PacketButtonClick t, Supplier<NetworkEvent.Context> u) {
			u.get().enqueueWork(() -> {
				if(u.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
				
					//Race selection
					if(t.guiId == 0) {
						if(t.buttonID <= 1) {
							System.out.println(RaceRegistry.getRace(t.pageID).getLabel());
							PlayerManager.getPlayer(u.get().getSender().func_110124_au()).setRace(RaceRegistry.getRace(t.pageID));
							GamePlayer gp = PlayerManager.getPlayer(u.get().getSender().func_110124_au());
						
							if(RaceRegistry.getRace(t.pageID) == RaceRegistry.SAIYAN || RaceRegistry.getRace(t.pageID) == RaceRegistry.HUMAN || RaceRegistry.getRace(t.pageID) == RaceRegistry.HALF_SAIYAN) {
								gp.getHairStyle().setColor(Color.BLACK.getRGB());
							}else {
								gp.getHairStyle().setColor(Color.WHITE.getRGB());
							}
						
							//broadcast to all players
							for(ServerPlayerEntity p: (u.get().getSender().field_71133_b.func_184103_al().func_181057_v())) {
							
								NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->p), new PacketSendAppearance(u.get().getSender().func_200200_C_().getString(), RaceRegistry.findIndexFor(gp.getRace()), RaceRegistry.findIndexFor(gp.getForm()), (byte)0, -1, 0));
								NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->p), new PacketSendHair(u.get().getSender().func_200200_C_().getString(), gp.getHairStyle().compile()));
							}
						}
						if(t.buttonID == 2) {
						
						}
					}
			
				
				
					//finish setup
					if(t.guiId == 2) {
						if(t.buttonID == 2) {
							GamePlayer gp = PlayerManager.getPlayer(u.get().getSender().func_110124_au());
							gp.completeSetup();
						}
					}
				}
			});
			u.get().setPacketHandled(true);
		}
		
	}

}
