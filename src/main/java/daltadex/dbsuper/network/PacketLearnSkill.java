/*
 * Asks the server to unlock a skill by its registry id. The server finds the skill and the branch
 * of the player's race skill tree that holds it. If every unlock condition passes, it adds the
 * skill, deducts the cost and sends the full skill set back through PacketSendSkills. If any check
 * fails, nothing is changed and no reply is sent.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.SkillTree;

public class PacketLearnSkill implements BiConsumer<PacketLearnSkill, PacketBuffer>, Function<PacketBuffer, PacketLearnSkill> {
	
	public PacketLearnSkill() {}
	public PacketLearnSkill(int skillId) {
		this.skillId = skillId;
	}
	
	public int skillId;
	
	@Override
	public PacketLearnSkill apply(PacketBuffer buf) {
		skillId = buf.readInt();
		return this;
	}

	@Override
	public void accept(PacketLearnSkill msg, PacketBuffer buf) {
		buf.writeInt(msg.skillId);
	}
	
	
	public static Handler getHandler() {
		return new Handler();
	}
	
	public static class Handler implements BiConsumer< PacketLearnSkill, Supplier<NetworkEvent.Context>> {

		@Override
		public void accept( PacketLearnSkill msg, Supplier<NetworkEvent.Context> ctx) {
			ctx.get().enqueueWork(() -> {
				if(ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
					GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
				
					Skill s = SkillRegistry.getSkill(msg.skillId);
					// The branch is looked up in the skill tree of the player's current race, not
					// any other race.
					SkillTree.Branch b = gp.getRace().getSkillTree().findBranchWith(s);
				
					// All four checks must hold: not already unlocked, prerequisites unlocked,
					// level at least the branch's unlock level, and enough attribute points. For
					// example, with cost 3 and 5 points the skill unlocks and 2 points remain.
					if(!gp.getUnlockedSkills().contains(s) && b.hasUnlockedPreReqs(s, gp) && gp.getLevel() >= b.getUnlockLevel(s) && gp.getAttributePoints() >= b.getUnlockCost(s)) {
						gp.addSkill(s);
						// The cost is subtracted by adding its negative.
						gp.addAttributePoints(-b.getUnlockCost(s));
					
						PacketSendSkills pss = new PacketSendSkills(gp.skills());
					
					
						// The updated skills go only to the requesting player.
						NetworkManager.inst.send(PacketDistributor.PLAYER.with(()->ctx.get().getSender()), pss);
					}
				
				}
			});
			ctx.get().setPacketHandled(true);
		}
		
	}
	
}
