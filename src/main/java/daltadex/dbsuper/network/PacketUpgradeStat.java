/*
 * Spends one attribute point on a stat chosen by a one-byte id, with the client sending only the
 * id. The server's player must have at least one point. The point is deducted, and the switch then
 * raises one stat by 1. Ids 0 to 5 cover strength, defense, HP, ki power, ki defense and ki.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;

public class PacketUpgradeStat
	implements BiConsumer<PacketUpgradeStat, PacketBuffer>, Function<PacketBuffer, PacketUpgradeStat>
{

	/**
	 * Read as a signed byte, so ids 0 to 5 arrive unchanged.
	 */
	public byte statID;

	public PacketUpgradeStat(byte statID){
		this.statID = statID;
	}
	public PacketUpgradeStat(){

	}

	@Override
	public PacketUpgradeStat apply(PacketBuffer buf) {
		this.statID = buf.readByte();
		return this;
	}

	@Override
	public void accept(PacketUpgradeStat msg, PacketBuffer buf) {
		buf.writeByte(msg.statID);
	}


	public static PacketUpgradeStat.Handler getHandler()
	{
		return new PacketUpgradeStat.Handler();
	}

	public static class Handler implements BiConsumer<PacketUpgradeStat, Supplier<NetworkEvent.Context>>
	{

		@Override 
		public void accept(PacketUpgradeStat msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                	GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
                	// Nothing happens at zero points; e.g. with 3 points and statID 2, points
                	// become 2 and the HP stat rises by 1.
                	if(gp.getAttributePoints() > 0){
                		gp.setAttributePoints(gp.getAttributePoints() - 1);
            		
                		switch(msg.statID){
                		case 0:
                			// Cases 0, 1, 3 and 4 raise the value from the base getter; cases 2
                			// and 5 read getHpStat and getKiStat instead.
                			gp.setStrength(gp.getBaseStrength() + 1);
                			break;
                		case 1:
                			gp.setDefense(gp.getBaseDefense() + 1);
                			break;
                		case 2:
                			gp.setHPStat(gp.getHpStat() + 1);
                			break;
                		case 3:
                			gp.setKiPower(gp.getBaseKiPower() + 1);
                			break;
                		case 4:
                			gp.setKiDefense(gp.getBaseKiDefense() + 1);
                			break;
                		case 5:
                			gp.setKiStat(gp.getKiStat() + 1);
                			break;
                		}
                	}
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
