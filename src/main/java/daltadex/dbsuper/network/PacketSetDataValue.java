/*
 * Sets one flagged value, named by a DataValueID plus an int and an optional user key, in either
 * direction. The id travels as its enum ordinal, so both sides need the same DataValueID order. On
 * the server, MASH_B, BLOCKING, FAST_FLY, HOVER_FLY and NO_FLY change the sender's GamePlayer or
 * player. A BLOCKING request is checked, rewritten and broadcast back to all. On the client,
 * CLASHING, BLOCKING and KI_POSE update proxy state.
 */
package daltadex.dbsuper.network;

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
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.util.KiPose;

public class PacketSetDataValue
	implements BiConsumer<PacketSetDataValue, PacketBuffer>, Function<PacketBuffer, PacketSetDataValue>
{

	/**
	 * Default key for packets built without a user; the server overwrites it for BLOCKING before
	 * relaying.
	 */
	public String userId = "nan";
	public DataValueID id;
	public int value;

	public PacketSetDataValue(DataValueID id, int value){
		this.userId = "nan";
		this.id = id;
		this.value = value;
	}
	
	public PacketSetDataValue(String userId, DataValueID id, int value){
		this.userId = userId;
		this.id = id;
		this.value = value;
	}
	public PacketSetDataValue(){

	}

	@Override
	public PacketSetDataValue apply(PacketBuffer buf) {
		this.userId = buf.func_150789_c(Short.MAX_VALUE);
		// The ordinal must lie within DataValueID on the receiving side, or values() indexing
		// throws.
		this.id = DataValueID.values()[buf.readInt()];
		this.value = buf.readInt();
		return this;
	}

	@Override
	public void accept(PacketSetDataValue msg, PacketBuffer buf) {
		// Written with the same Short.MAX_VALUE limit that apply reads with.
		buf.func_211400_a(msg.userId, Short.MAX_VALUE);
		buf.writeInt(msg.id.ordinal());
		buf.writeInt(msg.value);
	}


	public static PacketSetDataValue.Handler getHandler()
	{
		return new PacketSetDataValue.Handler();
	}

	public static class Handler implements BiConsumer<PacketSetDataValue, Supplier<NetworkEvent.Context>>
	{

		@Override 
		public void accept(PacketSetDataValue msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                	GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
                	// Each MASH_B packet adds exactly 1 regardless of value.
                	if(msg.id == DataValueID.MASH_B){
                		gp.addMash(1);
                	}
            	
                	if(msg.id == DataValueID.BLOCKING){
                		// Rewrites the key to the server's name so clients store the result under
                		// that name, not a client-supplied one.
                		msg.userId = gp.getName();
            		
                		// Only value 1 asks to block; any other value, e.g. 0 or 2, just clears
                		// blocking.
                		if(msg.value == 1){
                			// Blocking is refused while block cooldown, guard break or a ki pose is active
                			if(gp.getNoBlockTicks() <= 0 && gp.getGuardBreakTicks() <= 0 && gp.getPose() == KiPose.NONE){
                				gp.setBlocking(true);	
                			}else{
                				// The refusal is also broadcast, e.g. a request with
                				// guardBreakTicks 5 goes out with value 0 so clients show no
                				// block.
                				msg.value = 0;
                				gp.setBlocking(false);
                			}
            			
                		}else{
                			gp.setBlocking(false);
                		}
            		
                    	for(ServerPlayerEntity e : ctx.get().getSender().field_71133_b.func_184103_al().func_181057_v()){
                    		// Re-sends the received msg object itself, with its rewritten userId
                    		// and value, to every listed player including the sender.
                    		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> e), msg);
                    	}
                	}
            	
                	if(msg.id == DataValueID.FAST_FLY){
                		if(msg.value == 1){
            			
                		}
                		// For FAST_FLY only value 0 triggers a call; value 1 changes nothing here.
                		if(msg.value == 0){
                			gp.getPlayer().func_226568_ek_();	
                		}
            		
                	}
            	
                	if(msg.id == DataValueID.HOVER_FLY){
                		if(msg.value == 1){
                			// HOVER_FLY mirrors value 1 or 0 into that flag; other values leave it
                			// unchanged.
                			gp.getPlayer().field_71075_bZ.field_75101_c = true;
                		}
                		if(msg.value == 0){
                			gp.getPlayer().field_71075_bZ.field_75101_c = false;	
                		}
            		
                	}
            	
                	if(msg.id == DataValueID.NO_FLY){
                		// NO_FLY ignores value and clears both flags before the same call used by
                		// FAST_FLY 0.
                		gp.getPlayer().field_71075_bZ.field_75100_b = false;
                		gp.getPlayer().field_71075_bZ.field_75101_c = false;
                		gp.getPlayer().func_226568_ek_();
                	}
                }
            
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                	if(msg.id == DataValueID.CLASHING){
                		// Any value other than 1 turns clashing off.
                		boolean clashing = msg.value == 1;
                		Main.getProxy().setClashing(clashing);
                	}
                	if(msg.id == DataValueID.BLOCKING){
                		Main.getProxy().setDataValue(msg.userId, msg.id, msg.value);
                	}
            	
                	if(msg.id == DataValueID.KI_POSE){
                		Main.getProxy().setDataValue(msg.userId, msg.id, msg.value);
                		// A new pose always restarts its tick count at 0 for that user.
                		Main.getProxy().setDataValue(msg.userId, DataValueID.POSE_TICKS, 0);
                	}
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
