/*
 * Tells a client to draw one of the mod's custom particles at a world position. The server encodes
 * the position as three doubles and the particle as its CustomParticle ordinal. The client decodes
 * them and passes them to PlayerRenderHandler.drawParticle along with the world taken from
 * Minecraft. Packets arriving in the server direction are marked handled but do nothing.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import daltadex.dbsuper.client.PlayerRenderHandler;
import daltadex.dbsuper.util.CustomParticle;

public class PacketSpawnParticle
	implements BiConsumer<PacketSpawnParticle, PacketBuffer>, Function<PacketBuffer, PacketSpawnParticle>
{

	/**
	 * World coordinates, sent as raw doubles with no rounding.
	 */
	public Vec3d pos;
	public CustomParticle particle;

	public PacketSpawnParticle(Vec3d pos, CustomParticle particle){
		this.pos = pos;
		this.particle = particle;
	}
	public PacketSpawnParticle(){

	}

	@Override
	public PacketSpawnParticle apply(PacketBuffer buf) {
		// Java evaluates constructor arguments left to right, so the three reads take x, y, z in
		// the order accept writes them.
		this.pos = new Vec3d(buf.readDouble(), buf.readDouble(), buf.readDouble());
		// Index must be valid for CustomParticle on the client, so both sides need the same enum
		// order.
		this.particle = CustomParticle.values()[buf.readInt()];
		return this;
	}

	@Override
	public void accept(PacketSpawnParticle msg, PacketBuffer buf) {
		buf.writeDouble(msg.pos.field_72450_a);
		buf.writeDouble(msg.pos.field_72448_b);
		buf.writeDouble(msg.pos.field_72449_c);
		buf.writeInt(msg.particle.ordinal());
	}


	public static PacketSpawnParticle.Handler getHandler()
	{
		return new PacketSpawnParticle.Handler();
	}

	public static class Handler implements BiConsumer<PacketSpawnParticle, Supplier<NetworkEvent.Context>>
	{

		/**
		 * Present only in the client distribution, since the body touches Minecraft and
		 * PlayerRenderHandler.
		 */
		@OnlyIn(Dist.CLIENT)
		@Override 
		public void accept(PacketSpawnParticle msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                // Only server-to-client packets draw anything.
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                	PlayerRenderHandler.drawParticle(Minecraft.func_71410_x().field_71441_e, msg.pos.field_72450_a, msg.pos.field_72448_b, msg.pos.field_72449_c, msg.particle, 0, 0);
                }
            });
            ctx.get().setPacketHandled(true);
        }
	}
}
