/*
 * A payload-free signal that makes the receiving client clear the proxy's skill slots; copies
 * arriving at the server are ignored.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import daltadex.dbsuper.main.Main;

public class PacketJoinClientSettings implements BiConsumer<PacketJoinClientSettings, PacketBuffer>, Function<PacketBuffer, PacketJoinClientSettings> {

	public PacketJoinClientSettings() {}
	
	/**
	 * Carries no data, so decoding returns this instance unchanged and encoding writes nothing.
	 */
	@Override
	public PacketJoinClientSettings apply(PacketBuffer buf) {
		return this;
	}

	@Override
	public void accept(PacketJoinClientSettings msg, PacketBuffer buf) {
	
	}
	
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketJoinClientSettings, Supplier<NetworkEvent.Context>> {

		@Override
		public void accept(PacketJoinClientSettings msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				// Only a client reacts; the clear runs on the main thread through enqueueWork.
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					Main.getProxy().getSkillSlots().clear();
				}
			});
			ctx.get().setPacketHandled(true);
		}
		
	}

}
