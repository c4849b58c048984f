/*
 * Server-to-client packet with three doubles that are applied as an offset to the receiving
 * client's own player.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class PacketLaunchPlayer implements BiConsumer<PacketLaunchPlayer, PacketBuffer>, Function<PacketBuffer, PacketLaunchPlayer> {
	
	public PacketLaunchPlayer() {}
	public PacketLaunchPlayer(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double x;
	public double y;
	public double z;
	
	@Override
	public PacketLaunchPlayer apply(PacketBuffer buf) {
		// Reads x, y and z in the same order accept writes them.
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		return this;
	}

	@Override
	public void accept(PacketLaunchPlayer msg, PacketBuffer buf) {
		buf.writeDouble(msg.x);
		buf.writeDouble(msg.y);
		buf.writeDouble(msg.z);
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer< PacketLaunchPlayer, Supplier<NetworkEvent.Context>> {

		/**
		 * Exists only in client builds, since it reaches for the client-side Minecraft instance.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override
		public void accept( PacketLaunchPlayer msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
						// Adds x, y and z to the local player's current vector and stores the sum
						// back, so the change is relative: (0, 1, 0) raises the y component by 1.
						Minecraft.func_71410_x().field_71439_g.func_213317_d(Minecraft.func_71410_x().field_71439_g.func_213322_ci().func_72441_c(msg.x, msg.y, msg.z));
				}
			});
			ctx.get().setPacketHandled(true);
		}
		
	}

}
