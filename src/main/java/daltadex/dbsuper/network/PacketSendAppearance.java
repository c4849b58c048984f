/*
 * Carries one player's appearance between client and server: a name key plus race, form, progress,
 * buff and character values. Each instance is its own codec, and apply reads the fields in the
 * same order accept writes them. On the client, the handler puts each value into the proxy's
 * per-user maps. On the server, it keeps only the sent progress value and rebuilds the rest from
 * the sender's GamePlayer. It then sends a fresh packet to each player the loop reaches through
 * the sender.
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
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.serverutils.CharacterRegistry;

public class PacketSendAppearance
	implements BiConsumer<PacketSendAppearance, PacketBuffer>, Function<PacketBuffer, PacketSendAppearance>
{

	/**
	 * Key for the client's proxy maps; on the server the incoming value is ignored and a name
	 * string taken from the sender is used instead.
	 */
	String user;
	int race;
	int form;
	/**
	 * Sent as one signed byte; the server caps it with Math.min before relaying, so 120 goes out
	 * as 100 while negative values pass unchanged.
	 */
	byte prog;
	int buff;
	int chr;

	public PacketSendAppearance(String user, int raceid, int form, byte prog, int buff, int chr){
		this.user = user;
		this.race = raceid;
		this.form = form;
		this.prog = prog;
		this.buff = buff;
		this.chr = chr;
	}

	/**
	 * Decoder instance: apply fills these fields and returns this same object.
	 */
	public PacketSendAppearance(){

	}

	@Override
	public PacketSendAppearance apply(PacketBuffer buf) {
		// Reads must follow the write order in accept (name, race, form, prog, buff, chr);
		// shifting one misreads every later field.
		this.user = buf.func_150789_c(Short.MAX_VALUE);
		this.race = buf.readInt();
		this.form = buf.readInt();
		this.prog = buf.readByte();
		this.buff = buf.readInt();
		this.chr = buf.readInt();
		return this;
	}

	@Override
	public void accept(PacketSendAppearance msg, PacketBuffer buf) {
		buf.func_180714_a(msg.user);
		buf.writeInt(msg.race);
		buf.writeInt(msg.form);
		buf.writeByte(msg.prog);
		buf.writeInt(msg.buff);
		buf.writeInt(msg.chr);
	}


	public static PacketSendAppearance.Handler getHandler()
	{
		return new PacketSendAppearance.Handler();
	}

	public static class Handler implements BiConsumer<PacketSendAppearance, Supplier<NetworkEvent.Context>>
	{

		@Override
		public void accept(PacketSendAppearance msg, Supplier<NetworkEvent.Context> ctx){
            // The lambda runs later via enqueueWork, while setPacketHandled below runs at once,
            // before any map or player changes.
            ctx.get().enqueueWork(() -> {
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
                	Main.getProxy().getRaceMap().put(msg.user, msg.race);
                	Main.getProxy().getFormMap().put(msg.user, msg.form);
                	Main.getProxy().getProgMap().put(msg.user, (int)msg.prog);
                	Main.getProxy().getBuffMap().put(msg.user, msg.buff);
                	Main.getProxy().getCharMap().put(msg.user, msg.chr);
                }
            
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                	// Only prog is taken from the client; race, buff and character are re-read
                	// from the GamePlayer found by the sender's id.
                	GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
                	gp.setProg(msg.prog);
            	
                	int race = RaceRegistry.findIndexFor(gp.getRace());
                	// Keeps the requested form only if the player has no form or the index maps to
                	// the very object the player already holds (reference check); e.g. current
                	// form X with msg.form mapping to Y sends -1.
                	int form = (gp.getForm() == null || RaceRegistry.getTransformation(msg.form) == gp.getForm()) ? msg.form : -1;
                	int buff = SkillRegistry.findIndexFor(gp.getBuff());
                	int chr = CharacterRegistry.getCharacterId(gp.getCharacter());
            	
                	// Each player in the list gets its own packet, the sender included, so the
                	// sender's client also sees the server's values.
                	for(ServerPlayerEntity p : ctx.get().getSender().field_71133_b.func_184103_al().func_181057_v()){
                		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), new PacketSendAppearance(ctx.get().getSender().func_200200_C_().getString(), race, form, (byte)Math.min(msg.prog, 100), buff, chr));
                	}
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
