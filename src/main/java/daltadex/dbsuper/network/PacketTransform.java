/*
 * Handles a client's request to enter the form at a given index, and the server decides the
 * result. It clears the form when the index maps to no transformation. Otherwise it grants the
 * form only if the player has unlocked a skill whose awakening is that transformation and has full
 * genki. The server always clears any active buff and may set a refusal title. It then broadcasts
 * a PacketSendAppearance with the resulting form index and progress to each listed player.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.Buff;
import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.Transformation;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.util.SoundsDBS;

public class PacketTransform
	implements BiConsumer<PacketTransform, PacketBuffer>, Function<PacketBuffer, PacketTransform>
{

	public String user;
	/**
	 * Requested index into RaceRegistry's transformations; rewritten to -1 when the request is
	 * refused.
	 */
	public int formID;

	public PacketTransform(String user, int formID){
		this.user = user;
		this.formID = formID;
	}
	public PacketTransform(){

	}

	@Override
	public PacketTransform apply(PacketBuffer buf) {
		this.user = buf.func_150789_c(Short.MAX_VALUE);
		this.formID = buf.readInt();
		return this;
	}

	@Override
	public void accept(PacketTransform msg, PacketBuffer buf) {
		buf.func_180714_a(msg.user);
		buf.writeInt(msg.formID);
	}


	public static PacketTransform.Handler getHandler()
	{
		return new PacketTransform.Handler();
	}

	public static class Handler implements BiConsumer<PacketTransform, Supplier<NetworkEvent.Context>>
	{

		@Override 
		public void accept(PacketTransform msg, Supplier<NetworkEvent.Context> ctx){
            ctx.get().enqueueWork(() -> {
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
                	GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
                	// Already in base form and asking for a negative index: release is reset to 0.
                	if(gp.getForm() == null && msg.formID < 0){
                		gp.setRelease(0);
                	}
                	Transformation tr = RaceRegistry.getTransformation(msg.formID);
                	Buff b = gp.getBuff();
            	
                	boolean owns = false;
                	// Computed before any setForm below, so it means the request differs from the
                	// form held when the packet arrived.
                	boolean init = gp.getForm() != tr;
            	
                	if(tr == null){
                		// An index mapping to no transformation drops the form and sets progress
                		// 99.
                		gp.setForm(tr);
                		gp.setProg(99);
                	}
            	
                	if(tr != null) {
    	            	for(Skill s : SkillRegistry.getRegisteredSkills()) {
    	            		// Scans every registered skill; only those awakening this exact
    	            		// transformation object count, and locked ones are skipped.
    	            		if(s.getAwakening() == tr) {
    	                		if(gp.getUnlockedSkills().contains(s)) {
    	                			owns = true;
    	                		}else{
    	                			continue;
    	                		}
	                		
    	                		if(gp.getGenki() >= gp.getMaxGenki()) {
    	                			// The start-charge sound plays only for a non-negative request
    	                			// made from base form, checked before setForm changes it.
    	                			if(msg.formID > -1 && gp.getForm() == null){
    	                				ctx.get().getSender().field_70170_p.func_184133_a(null, ctx.get().getSender().func_180425_c(), SoundsDBS.START_CHARGE, SoundCategory.PLAYERS, 1.0f, 1.0f);
    	                			}
    	                			// First owned matching skill with full genki sets the form at
    	                			// progress 100 and ends the scan.
    	                			gp.setForm(tr);
    	                			gp.setProg(100);
    	                			break;
    	                		}
    	                	}
    	            	}
                	}
                	if(b != null){
                		// Any active buff is removed on every transform request, whatever the
                		// outcome.
                		gp.setBuff(null);
                	}
            	
                	// Refused if no matching skill is unlocked, or if the form would change
                	// without full genki; e.g. requesting the form already held with low genki
                	// keeps formID, since init is false.
                	if(tr != null && (!owns || (init && gp.getGenki() < gp.getMaxGenki()))) {
                		msg.formID = -1;
                		gp.setProg(92);
                		gp.sendTitle(null, GamePlayer.ChatFormatting.DARK_PURPLE + "Insufficient Skill Energy Reserves");
                	}
            	
                	for(ServerPlayerEntity p : ctx.get().getSender().field_71133_b.func_184103_al().func_181057_v()){
                		// Progress is cast to byte; the values set here (92, 99, 100) fit without
                		// change.
                		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), new PacketSendAppearance(ctx.get().getSender().func_200200_C_().getString(), RaceRegistry.findIndexFor(gp.getRace()), msg.formID, (byte) gp.getProg(), SkillRegistry.findIndexFor(gp.getBuff()), CharacterRegistry.getCharacterId(gp.getCharacter())));
                	}
                }
            
                if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
            	
                }
            });
            
            ctx.get().setPacketHandled(true);
        }
	}
}
