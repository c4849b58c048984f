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
	public PacketLaunchPlayer apply(PacketBuffer t) {
		this.x = t.readDouble();
		this.y = t.readDouble();
		this.z = t.readDouble();
		return this;
	}

	@Override
	public void accept(PacketLaunchPlayer t, PacketBuffer u) {
		u.writeDouble(t.x);
		u.writeDouble(t.y);
		u.writeDouble(t.z);
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer< PacketLaunchPlayer, Supplier<NetworkEvent.Context>> {

		@OnlyIn(Dist.CLIENT)
		@Override
		public void accept( PacketLaunchPlayer t, Supplier<NetworkEvent.Context> u) {
			u.get().enqueueWork(() -> {
				if(u.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
						Minecraft.func_71410_x().field_71439_g.func_213317_d(Minecraft.func_71410_x().field_71439_g.func_213322_ci().func_72441_c(t.x, t.y, t.z));
				}
			});
			u.get().setPacketHandled(true);
		}
		
	}

}
