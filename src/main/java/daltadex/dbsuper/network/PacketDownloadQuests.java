/*
 * Serves both as a quest-list request and as its reply. A client sends an instance built with the
 * default constructor: length is 0, so only a zero count goes out. The server answers the sender
 * with one built from that player's quests. The sending side fills names, qt and desc through the
 * list constructor, and the receiving side fills out in apply. On the client, the decoded
 * ClientQuests go to the proxy, or null when there are none.
 */
package daltadex.dbsuper.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.client.ClientQuest;
import daltadex.dbsuper.client.ClientQuestTask;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.quests.Quest;

public class PacketDownloadQuests implements BiConsumer<PacketDownloadQuests, PacketBuffer>, Function<PacketBuffer, PacketDownloadQuests> {

	/**
	 * Number of quests: -1 marks a null quest list and 0 an empty one, and the client stores null
	 * for both.
	 */
	public int length;
	
	public List<String> desc = new ArrayList<String>();

	public List<CompoundNBT> qt = new ArrayList<CompoundNBT>();

	public List<String> names = new ArrayList<String>();

	public List<ClientQuest> out = new ArrayList<ClientQuest>();
	
	/**
	 * The three lists are filled in step, so index i of names, qt and desc always describes the
	 * same quest.
	 */
	public PacketDownloadQuests(List<Quest> value) {
		desc.clear();
		qt.clear();
		names.clear();
		out.clear();
		if(value != null) {
			length = value.size();
			for(Quest q: value) {
				desc.add(q.getDescription());
				qt.add(q.saveQuestDataDL());
				names.add(q.getName());
			}
			
		}else {
			length = -1;
		}
	}
	
	public PacketDownloadQuests() {}

	@Override
	public PacketDownloadQuests apply(PacketBuffer buf) {
		
		// With a count of 0 or -1 the loop never runs and out stays empty.
		length = buf.readInt();
		
		out.clear();
				
		for(int i = 0; i < length; i++) {
			// Each quest is read as name, NBT compound, then description, mirroring accept.
			String qn = buf.func_150789_c(Short.MAX_VALUE);
			CompoundNBT dat = buf.func_150793_b();
			String desc = buf.func_150789_c(Short.MAX_VALUE);
			
			ClientQuest cq = new ClientQuest(qn, desc);
			
			for(String s: dat.func_150296_c()) {
				// Every key of the compound becomes one task, and its string value must hold two
				// comma-separated floats: "3,10" gives 3.0 and 10.0. A value without a comma, or
				// with text that is not a number, throws during decoding.
				cq.tasks.add(new ClientQuestTask(s, Float.parseFloat(dat.func_74779_i(s).split(",")[0]), Float.parseFloat(dat.func_74779_i(s).split(",")[1])));
			}
			
			out.add(cq);
			
		}
		
		

		return this;
	}

	@Override
	public void accept(PacketDownloadQuests msg, PacketBuffer buf) {
		buf.writeInt(msg.length);
		// Writes msg.length entries, so the three lists must each hold at least that many items.
		for(int i = 0; i < msg.length; i++) {
			buf.func_180714_a(msg.names.get(i));
			buf.func_150786_a(msg.qt.get(i));
			buf.func_180714_a(msg.desc.get(i));
		}
		
		
	}

	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer<PacketDownloadQuests, Supplier<NetworkEvent.Context>> {

		@Override
		public void accept(PacketDownloadQuests msg, Supplier<net.minecraftforge.fml.network.NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				// The request's contents are ignored, and the reply goes only to the player who
				// asked.
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
					ServerPlayerEntity spe = ctx.get().getSender();
					PacketDownloadQuests pdq = new PacketDownloadQuests(PlayerManager.getPlayer(spe.func_110124_au()).getQuests());
					NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->spe), pdq);
				}
			
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					// Zero and negative counts both leave the client with no quest list rather
					// than an empty one.
					if(msg.length <= 0) {
						Main.getProxy().setQuests(null);
					}else {
						Main.getProxy().setQuests(msg.out);
					}
				}
			});
			
			ctx.get().setPacketHandled(true);
		}
		
	}

}
