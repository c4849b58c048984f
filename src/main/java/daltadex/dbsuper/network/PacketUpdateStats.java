/*
 * Sends a fixed set of fourteen int stats from server to client, where each is copied into the
 * matching proxy setter. Fields are written and read in declaration order, so each packet body is
 * exactly 56 bytes (14 × 4). Server-bound packets of this type are ignored apart from being marked
 * handled.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import daltadex.dbsuper.main.Main;

public class PacketUpdateStats
	implements BiConsumer<PacketUpdateStats, PacketBuffer>, Function<PacketBuffer, PacketUpdateStats>
{

	/**
	 * Field order here, in the constructor, in apply and in accept must all agree, since nothing
	 * tags which int is which.
	 */
	public int ki, kiMax, hp, hpMax, sta, level, exp, genki, release, str, def, kipow, kidef, atb;

	public PacketUpdateStats(int ki, int kiMax, int hp, int hpMax, int sta, int level, int exp, int genki, int release, int str, int def, int kipow, int kidef, int atb){
		this.ki = ki;
		this.kiMax = kiMax;
		this.hp = hp;
		this.hpMax = hpMax;
		this.sta = sta;
		this.level = level;
		this.exp = exp;
		this.genki = genki;
		this.release = release;
		this.str = str;
		this.def = def;
		this.kipow = kipow;
		this.kidef = kidef;
		this.atb = atb;
	}
	
	public PacketUpdateStats(){
	}

	@Override
	public PacketUpdateStats apply(PacketBuffer buf) {
		// Reads mirror accept exactly; inserting a stat means editing both methods at the same
		// position.
		this.ki = buf.readInt();
		this.kiMax = buf.readInt();
		this.hp = buf.readInt();
		this.hpMax = buf.readInt();
		this.sta = buf.readInt();
		this.level = buf.readInt();
		this.exp = buf.readInt();
		this.genki = buf.readInt();
		this.release = buf.readInt();
		this.str = buf.readInt();
		this.def = buf.readInt();
		this.kipow = buf.readInt();
		this.kidef = buf.readInt();
		this.atb = buf.readInt();
		
		return this;
	}

	@Override
	public void accept(PacketUpdateStats msg, PacketBuffer buf) {
		// Plain 4-byte ints, so values like negative hp or large exp pass through unchanged.
		buf.writeInt(msg.ki);
		buf.writeInt(msg.kiMax);
		buf.writeInt(msg.hp);
		buf.writeInt(msg.hpMax);
		buf.writeInt(msg.sta);
		buf.writeInt(msg.level);
		buf.writeInt(msg.exp);
		buf.writeInt(msg.genki);
		buf.writeInt(msg.release);
		buf.writeInt(msg.str);
		buf.writeInt(msg.def);
		buf.writeInt(msg.kipow);
		buf.writeInt(msg.kidef);
		buf.writeInt(msg.atb);
	}


	public static PacketUpdateStats.Handler getHandler()
	{
		return new PacketUpdateStats.Handler();
	}

	public static class Handler implements BiConsumer<PacketUpdateStats, Supplier<NetworkEvent.Context>>
	{

		@Override
		public void accept(PacketUpdateStats msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                // Only the client branch exists; a server receiving this packet changes nothing.
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                	Main.getProxy().setKi(msg.ki);
                	Main.getProxy().setMaxKi(msg.kiMax);
                	Main.getProxy().setHp(msg.hp);
                	Main.getProxy().setMaxHP(msg.hpMax);
                	Main.getProxy().setStamina(msg.sta);
                	Main.getProxy().setLevel(msg.level);
                	Main.getProxy().setExp(msg.exp);
                	Main.getProxy().setGenki(msg.genki);
                	// The release value feeds setPowerOutput, and atb below feeds
                	// setAttributePoints.
                	Main.getProxy().setPowerOutput(msg.release);
                	Main.getProxy().setStrength(msg.str);
                	Main.getProxy().setDefense(msg.def);
                	Main.getProxy().setKiPower(msg.kipow);
                	Main.getProxy().setKiDefense(msg.kidef);
                	Main.getProxy().setAttributePoints(msg.atb);
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
