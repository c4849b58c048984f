/*
 * Mirrors a ki blast from the server to the client. The constructor copies the blast entity's id,
 * its shooter's id, position, motion, type ordinal, colour and scale; accept writes these to the
 * buffer and apply reads them back in the same order. The Handler then builds a new EntityKi from
 * those values on the client and adds it to the client world under the server's id.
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

import daltadex.dbsuper.common.entity.EntityKi;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.Reference;

/**
 * Carries what the client needs to show a ki blast: its entity id, its shooter's entity id (-1 for
 * none), position, motion, ki type, colour and scale.
 */
public class PacketSpawnKi implements BiConsumer<PacketSpawnKi, PacketBuffer>, Function<PacketBuffer, PacketSpawnKi> {
	
	public PacketSpawnKi() {}
	public PacketSpawnKi(EntityKi ki) {
		this.id = ki.func_145782_y();
		// A missing shooter goes out as -1.
		this.shooter = ki.shooter == null ? -1 : ki.shooter.func_145782_y();
		this.x = ki.func_226277_ct_();
		this.y = ki.func_226278_cu_();
		this.z = ki.func_226281_cx_();
		this.mX = ki.func_213322_ci().field_72450_a;
		this.mY = ki.func_213322_ci().field_72448_b;
		this.mZ = ki.func_213322_ci().field_72449_c;
		// The type travels as its ordinal, so the client's KiTypes must list the same constants in
		// the same order.
		this.type = ki.getKiType().ordinal();
		this.color = ki.getColor();
		this.scale = ki.getScale();
	}
	
	public int id, shooter, type, color;
	public double x, y, z, mX, mY, mZ;
	public float scale;
	
	@Override
	public PacketSpawnKi apply(PacketBuffer buf) {
		this.id = buf.readInt();
		this.shooter = buf.readInt();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.mX = buf.readDouble();
		this.mY = buf.readDouble();
		this.mZ = buf.readDouble();
		this.type = buf.readInt();
		this.color = buf.readInt();
		this.scale = buf.readFloat();
		return this;
	}

	@Override
	public void accept(PacketSpawnKi msg, PacketBuffer buf) {
		buf.writeInt(msg.id);
		buf.writeInt(msg.shooter);
		buf.writeDouble(msg.x);
		buf.writeDouble(msg.y);
		buf.writeDouble(msg.z);
		buf.writeDouble(msg.mX);
		buf.writeDouble(msg.mY);
		buf.writeDouble(msg.mZ);
		buf.writeInt(msg.type);
		buf.writeInt(msg.color);
		buf.writeFloat(msg.scale);
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketSpawnKi, Supplier<NetworkEvent.Context>> {

		@OnlyIn(Dist.CLIENT)
		@Override
		public void accept(PacketSpawnKi msg, Supplier<NetworkEvent.Context> ctx) {
			// Forge runs queued work on the client's main thread, where touching the client world
			// is allowed.
			ctx.get().enqueueWork(() -> {
				// Only packets headed to the client build an entity; any others are marked handled
				// and dropped.
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					EntityKi ki = new EntityKi(Reference.KI, Minecraft.func_71410_x().field_71441_e);
					// Taking the server's id lets later packets about this blast find the same
					// entity on the client.
					ki.func_145769_d(msg.id);
					// The shooter is found only if the client world already holds an entity with
					// that id.
					ki.shooter = Minecraft.func_71410_x().field_71441_e.func_73045_a(msg.shooter);
					ki.func_70107_b(msg.x, msg.y, msg.z);
					ki.func_213317_d(new Vec3d(msg.mX, msg.mY, msg.mZ));
					// An ordinal outside the client's KiTypes throws here.
					ki.setKiType(KiTypes.values()[msg.type]);
					ki.setFixedColor(msg.color);
					ki.setScale(msg.scale);
					// Added under msg.id, the same id set on the entity above.
					Minecraft.func_71410_x().field_71441_e.func_217411_a(msg.id, ki);
				}
			});
			// The packet is marked handled at once, before the queued work has run.
			ctx.get().setPacketHandled(true);
		}
		
	}

}
