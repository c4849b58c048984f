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
		this.shooter = ki.shooter == null ? -1 : ki.shooter.func_145782_y();
		this.x = ki.func_226277_ct_();
		this.y = ki.func_226278_cu_();
		this.z = ki.func_226281_cx_();
		this.mX = ki.func_213322_ci().field_72450_a;
		this.mY = ki.func_213322_ci().field_72448_b;
		this.mZ = ki.func_213322_ci().field_72449_c;
		this.type = ki.getKiType().ordinal();
		this.color = ki.getColor();
		this.scale = ki.getScale();
	}
	
	public int id, shooter, type, color;
	public double x, y, z, mX, mY, mZ;
	public float scale;
	
	@Override
	public PacketSpawnKi apply(PacketBuffer t) {
		this.id = t.readInt();
		this.shooter = t.readInt();
		this.x = t.readDouble();
		this.y = t.readDouble();
		this.z = t.readDouble();
		this.mX = t.readDouble();
		this.mY = t.readDouble();
		this.mZ = t.readDouble();
		this.type = t.readInt();
		this.color = t.readInt();
		this.scale = t.readFloat();
		return this;
	}

	@Override
	public void accept(PacketSpawnKi t, PacketBuffer u) {
		u.writeInt(t.id);
		u.writeInt(t.shooter);
		u.writeDouble(t.x);
		u.writeDouble(t.y);
		u.writeDouble(t.z);
		u.writeDouble(t.mX);
		u.writeDouble(t.mY);
		u.writeDouble(t.mZ);
		u.writeInt(t.type);
		u.writeInt(t.color);
		u.writeFloat(t.scale);
	}
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketSpawnKi, Supplier<NetworkEvent.Context>> {

		@OnlyIn(Dist.CLIENT)
		@Override
		public void accept(PacketSpawnKi t, Supplier<NetworkEvent.Context> u) {
			u.get().enqueueWork(() -> {
				if(u.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					EntityKi ki = new EntityKi(Reference.KI, Minecraft.func_71410_x().field_71441_e);
					ki.func_145769_d(t.id);
					ki.shooter = Minecraft.func_71410_x().field_71441_e.func_73045_a(t.shooter);
					ki.func_70107_b(t.x, t.y, t.z);
					ki.func_213317_d(new Vec3d(t.mX, t.mY, t.mZ));
					ki.setKiType(KiTypes.values()[t.type]);
					ki.setFixedColor(t.color);
					ki.setScale(t.scale);
					Minecraft.func_71410_x().field_71441_e.func_217411_a(t.id, ki);
				}
			});
			u.get().setPacketHandled(true);
		}
		
	}

}
