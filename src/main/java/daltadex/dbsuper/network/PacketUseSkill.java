/*
 * Carries a skill id from client to server and applies the skill there. The class is its own
 * encoder (accept writes the id) and decoder (apply reads it back), and the nested Handler
 * consumes each decoded message. On the server the handler looks up the sender's GamePlayer and
 * the Skill, checks ki, stamina, pose, unlocked skills and cooldown, and casts. Costs and cooldown
 * are charged only after a successful cast.
 */
package daltadex.dbsuper.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

import daltadex.dbsuper.common.GamePlayer;
import daltadex.dbsuper.common.PlayerManager;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.SoundsDBS;

public class PacketUseSkill implements BiConsumer<PacketUseSkill, PacketBuffer>,
Function<PacketBuffer, PacketUseSkill> {
	/**
	 * The only field on the wire, sent as one 4-byte int, so encoder and decoder must stay in step
	 * if fields are added.
	 */
	public int skillId;

	/**
	 * Leaves skillId at 0 until apply fills it from the buffer.
	 */
	@SuppressWarnings("unused")
	public PacketUseSkill() {
		// DON'T TOUCH THIS CONSTRUCTOR
	}

	public PacketUseSkill(int skillId) {
		this.skillId = skillId;
	}

	@Override
	public PacketUseSkill apply(PacketBuffer buf) {
		// Fills this instance's field and returns it; the channel decodes each message into a new
		// instance.
		skillId = buf.readInt();
		return this;
	}

	@Override
	public void accept(PacketUseSkill msg, PacketBuffer buf) {
		// Writes the same single int that apply reads back.
		buf.writeInt(msg.skillId);
	}

	public static Handler getHandler() {
		return new Handler();
	}

	public static class Handler implements BiConsumer<PacketUseSkill, Supplier<NetworkEvent.Context>> {
		@Override
		public void accept(PacketUseSkill msg, Supplier<NetworkEvent.Context> ctx) {
			// The skill logic runs later on the game thread through enqueueWork, while the packet
			// is marked handled right away below.
			ctx.get().enqueueWork(() -> {
				// SEND TO SERVER!
				if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_SERVER) {
					GamePlayer gp = PlayerManager.getPlayer(ctx.get().getSender().func_110124_au());
					Skill s = SkillRegistry.getSkill(msg.skillId);
					// All four checks must pass, and the pose must be NONE or SHOOT_SMALL; for
					// example ki 50 against a cost of 60 skips the cast entirely.
					if (gp.getKi() >= s.getKiCost() && gp.getStamina() >= s.getStaCost() && (gp.getPose() == KiPose.NONE
							|| gp.getPose() == KiPose.SHOOT_SMALL) && gp.getUnlockedSkills().contains(s)) {
						if (gp.getSkillCooldown(s) <= 0) {
							// Ki, stamina and cooldown are charged only when cast returns true, so
							// a refused cast costs nothing.
							if (s.cast(ctx.get().getSender(), gp)) {
								gp.addKi(-s.getKiCost());
								gp.addStamina(-s.getStaCost());
								gp.setSkillCooldown(s, s.getCooldown());
							}
						}
					}
					// The charge sound plays whenever the packet names KAIOKEN, even if the checks
					// above failed or the cast returned false.
					if (s == SkillRegistry.KAIOKEN) {
						ctx.get().getSender().field_70170_p.func_184133_a(null, ctx.get().getSender().func_180425_c(), SoundsDBS.START_CHARGE, SoundCategory.PLAYERS,	1.0F, 1.0F);
					}
				}
				// SEND TO CLIENT!
				if (ctx.get().getDirection() == NetworkDirection.PLAY_TO_CLIENT) {

				}
			});
			ctx.get().setPacketHandled(true);
		}
	}
}
