/*
 * Holds the game's skills as static anonymous Skill subclasses, along with one Kaioken buff and
 * one SkillTree per race, and gives each skill and buff a numeric id. Each skill overrides cast,
 * which acts on the caster's GamePlayer and the current combo target and returns false only when
 * it can't act, and getDescription, which appends fixed tooltip lines. init links transformation
 * skills to RaceRegistry entries, fills the race trees' branches, and then registers the buff and
 * skills. Registration order becomes the ids that getSkill, getBuff and findIndexFor convert, and
 * Kaioken sends the buff id in a packet, so init must run before any lookup. Delayed skills create
 * a java.util.Timer on each cast, and every timer tick queues its game changes through execute.
 */
package daltadex.dbsuper.common;

import com.google.common.collect.ImmutableList;
import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketSendAppearance;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.util.CustomParticle;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.KiTypes;
import daltadex.dbsuper.util.SkillResource;
import daltadex.dbsuper.util.SoundsDBS;

public class SkillRegistry {
	static int index = 0;
	/**
	 * A skill's id is its position in this list, assigned by the order of registerSkill calls.
	 * Reordering those calls in init changes the id that getSkill and findIndexFor give for every
	 * later skill.
	 */
	static List<Skill> registered = new ArrayList<Skill>();
	/**
	 * Same id scheme as registered. init registers only bKaioKen, so that buff's id is 0.
	 */
	static List<Buff> buffs = new ArrayList<Buff>();
	/**
	 * One tree per race. Nothing in this class adds branches or skills to these trees except init,
	 * through getBranch(...).addSkill.
	 */
	public static SkillTree SAIYAN = new SkillTree();
	public static SkillTree HUMAN = new SkillTree();
	public static SkillTree ARCOSIAN = new SkillTree();
	public static SkillTree MAJIN = new SkillTree();
	public static SkillTree NAMEKIAN = new SkillTree();
	public static SkillTree BIO_ANDROID = new SkillTree();
	public static SkillTree HALF_SAIYAN = new SkillTree();
	
	/**
	 * A single shared instance. Every Kaioken cast hands this same object to setBuff, and its id
	 * comes from registerBuff in init.
	 */
	public static Buff bKaioKen = new Buff(2, false, 2D, 0.0F, 0.0F, 0.0F, 1.0F, 0.11764706F,0.11764706F);
	
	/**
	 * The builder copies registered into an immutable list. Callers can't add or remove skills
	 * through the result, and skills registered after the call don't appear in it. Called before
	 * init, it returns an empty list.
	 */
	public static ImmutableList<Skill> getRegisteredSkills() {
        return new ImmutableList.Builder<Skill>().addAll(registered).build();
    }
	
	/**
	 * The fallback that getSkill returns for any negative id. It is never passed to registerSkill,
	 * so findIndexFor(NAN) gives -1, and getSkill(-1) gives NAN back, which keeps the round trip
	 * stable. Its cast does nothing but still reports success, and its description adds no lines.
	 */
	public static Skill NAN = new Skill(SkillResource.getById("empty"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			
		}
		
	};	
	
	/**
	 * A self buff with no target or range check. The cast applies the shared buff and then tells
	 * each listed player about the caster's new appearance.
	 */
	public static Skill KAIOKEN = new Skill(SkillResource.getById("Kaioken"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			// The packet below doesn't read the buff back from gp. It sends
			// findIndexFor(bKaioKen), which is 0 once init has registered the buff and -1 if init
			// never ran.
			gp.setBuff(bKaioKen);
			// Builds and sends one packet per entry of the list reached through
			// func_184102_h().func_184103_al().func_181057_v(), each aimed at a single player with
			// PacketDistributor.PLAYER. The caster gets one too if they are in that list.
			for(ServerPlayerEntity p : caster.func_184102_h().func_184103_al().func_181057_v()) {
				// The packet carries the caster's name string, the race and form indexes from
				// RaceRegistry.findIndexFor, the progress narrowed to byte, the buff id and the
				// character id. If getProg returns a wider integer, the byte cast wraps values
				// above 127, so 200 is sent as -56.
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p),
			            new PacketSendAppearance(caster.func_200200_C_().getString(), RaceRegistry.findIndexFor(gp.getRace()), RaceRegistry.findIndexFor(gp.getForm()), (byte) gp.getProg(), SkillRegistry.findIndexFor(bKaioKen), CharacterRegistry.getCharacterId(gp.getCharacter())));
			}
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			// These tooltip lines are string literals. They aren't computed from bKaioKen, so
			// changing the buff's constructor values leaves this text unchanged. The same holds
			// for every description in this class.
			desc.add("Focus your energy to boost");
			desc.add("you power output.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x2.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x2");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};	
	
	/**
	 * A melee skill on the last attacked enemy, built with the constructor values 21 and 10.
	 */
	public static Skill AURA_SLIDE = new Skill(SkillResource.getById("Aura Slide"), 21, 10) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			// With no combo target the skill returns false before any damage or movement happens.
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			// A target more than 3.5 away, as measured by func_70032_d, also returns false. This
			// is the 3.5-block range the tooltip shows.
			if(caster.func_70032_d(cmbo) > 3.5D) return false;
			// The damage is the player's base damage times 1.24, so a getDamage of 10 deals 12.4.
			float dam = (float) (gp.getDamage() * 1.24f);
			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			// The launch is applied to the caster, not to the target that was hit.
			Main.launchPlayer(caster, 1.24D);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Attacks the enemy with");
			desc.add("blades made of ki.");
			desc.add(ChatFormatting.YELLOW + "Range: 3.5 Blocks");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	
/**
 * A ranged skill with no target requirement. Its cast always returns true.
 */
public static Skill KI_BLAST = new Skill(SkillResource.getById("Ki Blast"), 10, 0) {

	@Override
	public int getCooldown() {
		return 0;
	}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Fire a ki blast in the");
			desc.add("direction you're facing.");
			desc.add(ChatFormatting.YELLOW + "Range: Very Far");
		}

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			// The shooting pose is set here, and nothing in this skill sets it back. GOD_FIST, by
			// contrast, resets its pose to NONE with a timer.
			gp.setPose(KiPose.SHOOT_SMALL);
			// Plays the KI_BLAST sound at the caster's position, passing 1.0f for both trailing
			// values.
			caster.field_70170_p.func_184133_a(null, caster.func_180425_c(), SoundsDBS.KI_BLAST, SoundCategory.PLAYERS, 1.0f, 1.0f);
			// Uses the four-argument spawnKiBlast overload. The beam skills instead pass two extra
			// values through the six-argument form.
			Main.spawnKiBlast(caster, KiTypes.BLAST, Color.YELLOW);
			return true;
		}
		
	};
	
/**
 * The lighter beam skill. Compared with SUPER_KAMEHAMEHA it uses charge pitch 1.2f instead of
 * 1.1f, a 2000 ms charge instead of 3000 ms, and spawnKiBlast values 1.0F and 1.0D instead of 5.3F
 * and 1.5D.
 */
public static Skill KAMEHAMEHA = new Skill(SkillResource.getById("Kamehameha"), 35, 0) {

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Fire a beam of concentrated");
			desc.add("energy out of your palms.");
			desc.add("Causes immense damage.");
			desc.add(ChatFormatting.YELLOW + "Range: Very Far");
		}

		// Starts the charge pose and sound, then fires 2000 ms later, when a java.util.Timer hands
		// the shot to the server thread. The method returns true before the beam exists, so callers see success during
		// the charge.
		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			// CHARGE_BEAM stays in place for the whole delay, until the queued runnable switches
			// the pose to SHOOT_BEAM.
			gp.setPose(KiPose.CHARGE_BEAM);
			caster.field_70170_p.func_184133_a(null, caster.func_180425_c(), SoundsDBS.CHARGE_BEAM, SoundCategory.PLAYERS, 1.0f, 1.2f);
			// A new Timer is created on every cast, hands its one run to the server thread and is
			// then cancelled.
			Timer t = new Timer();
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					// The Timer thread only queues the work. The fire sound, the pose change and
					// the blast all run later, inside the runnable given to execute.
					caster.func_184102_h().execute(() -> {
						caster.field_70170_p.func_184133_a(null, caster.func_180425_c(), SoundsDBS.FIRE_BEAM, SoundCategory.PLAYERS, 1.0f, 1.0f);
						gp.setPose(KiPose.SHOOT_BEAM);
						// The blast type and colour match SUPER_KAMEHAMEHA. Only the 1.0F and 1.0D
						// values differ.
						Main.spawnKiBlast(caster, KiTypes.BEAM, Color.CYAN, 1.0F, 1.0D);
						// A Timer built with new Timer() runs a non-daemon thread. Cancelling it
						// after the single shot lets that thread end instead of idling for each
						// past cast.
						t.cancel();
					});
				}
			};
			// Runs once after 2000 ms. caster and gp are captured as they were at cast time.
			t.schedule(tt, 2000L);
			return true;
		}
		
	};
	
/**
 * The same charge-then-fire flow as KAMEHAMEHA, with a longer charge, a lower charge pitch and
 * larger blast values.
 */
public static Skill SUPER_KAMEHAMEHA = new Skill(SkillResource.getById("Super Kamehameha"), 35, 0) {

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Unleash a more powerful version");
			desc.add("of the Kamehameha.");
			desc.add("Causes massive damage.");
			desc.add(ChatFormatting.YELLOW + "Range: Very Far");
		}

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			gp.setPose(KiPose.CHARGE_BEAM);
			// A pitch of 1.1f against KAMEHAMEHA's 1.2f is the only difference in the charge
			// sound.
			caster.field_70170_p.func_184133_a(null, caster.func_180425_c(), SoundsDBS.CHARGE_BEAM, SoundCategory.PLAYERS, 1.0f, 1.1f);
			Timer t = new Timer();
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					caster.func_184102_h().execute(() -> {
						// The pose is set before the sound here, the reverse of KAMEHAMEHA. Both
						// steps run in the same queued runnable.
						gp.setPose(KiPose.SHOOT_BEAM);
						caster.field_70170_p.func_184133_a(null, caster.func_180425_c(), SoundsDBS.FIRE_BEAM, SoundCategory.PLAYERS, 1.0f, 1.0f);
						// The values 5.3F and 1.5D are passed where KAMEHAMEHA passes 1.0F and
						// 1.0D.
						Main.spawnKiBlast(caster, KiTypes.BEAM, Color.CYAN, 5.3F, 1.5D);
						t.cancel();
					});
				}
			};
			// Fires one second later than KAMEHAMEHA.
			t.schedule(tt, 3000L);
			return true;
		}
		
	};
	
	/**
	 * A melee punch with a fixed cooldown. Its hit, range and launch steps match AURA_SLIDE, and
	 * it adds a timed pose.
	 */
	public static Skill GOD_FIST = new Skill(SkillResource.getById("God Fist"), 10, 21) {

		@Override
		public int getCooldown() {
			return 3;
		}

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			if(caster.func_70032_d(cmbo) > 3.5D) return false;
			// Uses the same 1.24 multiplier as AURA_SLIDE, so a getDamage of 20 deals 24.8.
			float dam = (float) (gp.getDamage() * 1.24f);
			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			Main.launchPlayer(caster, 1.24D);
			// The pose is set only after the hit and the launch. An out-of-range or missing target
			// returns false before this point, so the pose never changes in that case.
			gp.setPose(KiPose.GOD_FIST);
			Timer t = new Timer();
			TimerTask tt = new TimerTask() {
				@Override
				public void run() {
					caster.func_184102_h().execute(() -> {
						// The pose is set to NONE unconditionally. If another skill sets a pose
						// within those 800 ms, this runnable overwrites it.
						gp.setPose(KiPose.NONE);
						t.cancel();
					});
				}
			};
			// A one-shot reset after 800 ms. Cancelling the Timer inside the runnable lets its
			// thread finish.
			t.schedule(tt, 800L);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("A heavy punch at full force");
			desc.add("cloaked in god ki.");
			desc.add(ChatFormatting.YELLOW + "Range: 3.5 Blocks");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * Same flow as AURA_SLIDE but with a heavier multiplier. The constructor values are 50 and 50.
	 */
	public static Skill FINAL_BLOW = new Skill(SkillResource.getById("Final Blow"), 50, 50) {
		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			if(caster.func_70032_d(cmbo) > 3.5D) return false;
			// A factor of 1.7 means a getDamage of 10 deals 17, compared with 12.4 for AURA_SLIDE.
			float dam = (float) (gp.getDamage() * 1.7f);
			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			// As in the other melee skills, the caster is launched, not the target.
			Main.launchPlayer(caster, 1.24D);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Unleash a blow so powerful");
			desc.add("that the body of the victim");
			desc.add("will not be able to contain");
			desc.add("the energy left behind");
			desc.add(ChatFormatting.YELLOW + "Range: 3.5 Blocks");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * A long-range strike. It hits the combo target and then moves the caster to a point derived
	 * from the target, which the tooltip calls appearing behind the opponent.
	 */
	public static Skill HYPER_MOVEMENT = new Skill(SkillResource.getById("Hyper Movement"), 70, 70) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			// The range limit here is 20.5, not 3.5. The tooltip shows it as "Extremely Far".
			if(caster.func_70032_d(cmbo) > 20.5D) return false;
			// A factor of 1.2 means a getDamage of 10 deals 12.
			float dam = (float) (gp.getDamage() * 1.2f);
			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			// The destination is computed from two vectors read from cmbo, so it follows the
			// target's current state at cast time.
			Vec3d pos = cmbo.func_213303_ch().func_178788_d(cmbo.func_70040_Z());
			// The caster is moved to pos and given cmbo's field_70177_z and field_70125_A as its
			// two angle values.
			caster.func_70080_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, cmbo.field_70177_z, cmbo.field_70125_A);
			// Unlike the melee skills, only the target is launched, with launchPlayerDown and
			// 1.24.
			Main.launchPlayerDown(cmbo, 1.24D);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Appear behind your opponent and");
			desc.add("send them flying into the ground.");
			desc.add(ChatFormatting.YELLOW + "Range: Extremely Far");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * Uses the same placement as HYPER_MOVEMENT but deals no damage and launches nothing.
	 */
	public static Skill INSTANT_TRANSMISSION = new Skill(SkillResource.getById("Instant Transmission"), 90, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			// Shares the 20.5 range limit with HYPER_MOVEMENT.
			if(caster.func_70032_d(cmbo) > 20.5D) return false;
			Vec3d pos = cmbo.func_213303_ch().func_178788_d(cmbo.func_70040_Z());
			caster.func_70080_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, cmbo.field_70177_z, cmbo.field_70125_A);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Instantly move your body to the");
			desc.add("position of an energy signature.");
			desc.add(ChatFormatting.YELLOW + "Range: Extremely Far");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * A two-hit skill. The target takes one hit at cast time and is then held in place for about
	 * 1.5 seconds before a second hit and a launch.
	 */
	public static Skill TIMESKIP_FLASH = new Skill(SkillResource.getById("Flash Skewer"), 30, 80) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			if(caster.func_70032_d(cmbo) > 3.5D) return false;
			// The damage is computed once at cast time and reused for both hits, so later changes
			// to getDamage don't affect the second hit.
			float dam = (float) (gp.getDamage() * 1.7f);
			Timer t = new Timer();
			TimerTask tt = new TimerTask() {
				// runs belongs to this task instance, so each cast counts its own ticks from zero.
				int runs = 0;
				// The position is captured when the task is built. That happens before the
				// cast-time hit, so the target is pinned where it stood before being struck.
				Vec3d startPos = cmbo.func_174791_d();
				@Override
				public void run() {
					caster.func_184102_h().execute(() -> {
						runs++;
						// Every tick puts the target back at startPos, cancelling any movement
						// since the previous tick.
						cmbo.func_70634_a(startPos.field_72450_a, startPos.field_72448_b, startPos.field_72449_c);
						// The particle appears at the caster's position, raised by half of
						// func_70047_e().
						Main.spawnParticle(caster.field_70170_p, caster.func_213303_ch().func_72441_c(0, caster.func_70047_e() / 2.0F, 0), CustomParticle.TIMESKIP);
						// At a 50 ms period, 30 ticks make about 1.5 seconds before the finishing
						// hit.
						if(runs >= 30) {
							cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
							// The target is launched with a negative value, -1.5, where the other
							// skills pass positive values.
							Main.launchPlayer(cmbo, -1.5D);
							// This lambda has no this of its own, so cancel() is TimerTask.cancel
							// on the enclosing task. t.cancel() then stops the Timer thread
							// itself.
							cancel();
							t.cancel();
						}
					});
				}
			};
			// Fixed-rate scheduling with no initial delay. The first tick is queued at once, and
			// later ticks follow every 50 ms.
			t.scheduleAtFixedRate(tt, 0, 50L);
			// The first hit lands on the calling thread right after scheduling. With a getDamage
			// of 10, the two hits total 17 + 17 = 34.
			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Stop your opponents time");
			desc.add("and peform a quick punch");
			desc.add("sending them flying backwards");
			desc.add(ChatFormatting.YELLOW + "Range: 3.5 Blocks");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * A melee skill that drives both sides. The caster is launched upward with launchPlayer, and
	 * the target is driven down with launchPlayerDown.
	 */
	public static Skill SLEDGEHAMMER = new Skill(SkillResource.getById("Sledgehammer"), 10, 51) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			if(caster.func_70032_d(cmbo) > 3.5D) return false;
			// A factor of 1.7 means a getDamage of 10 deals 17.
			float dam = (float) (gp.getDamage() * 1.7f);

			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			Main.launchPlayer(caster, 1.24D);
			Main.launchPlayerDown(cmbo, 1.24D);
			
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Smash your opponent from above");
			desc.add("sending them flying into the ground.");
			desc.add(ChatFormatting.YELLOW + "Range: 3.5 Blocks");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * A melee skill that lands one full hit, then 60 small hits at 50 ms intervals, and ends by
	 * calling trySnapVanish on the target.
	 */
	public static Skill PUNISHER_DRIVE = new Skill(SkillResource.getById("Punisher Drive"), 50, 80) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			LivingEntity cmbo = gp.getComboTarget();
			if(cmbo == null) return false;
			if(caster.func_70032_d(cmbo) > 3.5D) return false;
			float dam = (float) (gp.getDamage() * 1.7f);
			Timer t = new Timer();
			// func_82142_c is set to true before the task starts, and the 60th tick sets it back
			// to false. Both calls must stay paired, or the caster is left in the true state.
			caster.func_82142_c(true);
			TimerTask tt = new TimerTask() {
				int runs = 0;
				@Override
				public void run() {
					caster.func_184102_h().execute(() -> {
						runs++;
						// Each tick deals a tenth of dam. With a getDamage of 10, dam is 17, each
						// tick deals 1.7, 60 ticks add 102, and the total with the opening hit is
						// 119.
						cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam / 10.0F);
						Main.spawnParticle(cmbo.field_70170_p, cmbo.func_213303_ch().func_72441_c(0, cmbo.func_70047_e() / 2.0F, 0), CustomParticle.GOGETA);
						// At a 50 ms period, 60 ticks make about three seconds.
						if(runs >= 60) {
							caster.func_82142_c(false);
							cmbo.func_213303_ch().func_178788_d(cmbo.func_70040_Z());
							// gp.trySnapVanish is given the combo target once the ticks finish.
							// The tooltip describes this as appearing behind the opponent.
							gp.trySnapVanish(cmbo);
							cancel();
							t.cancel();
						}
					});
				}
			};
			// Fixed-rate at 50 ms with no initial delay, the same scheduling as TIMESKIP_FLASH.
			t.scheduleAtFixedRate(tt, 0, 50L);
			// The full-strength hit is dealt at cast time on the calling thread. Only the
			// tenth-strength ticks come from the Timer.
			cmbo.func_70097_a(DamageSource.func_76365_a(caster), dam);
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add("Attack at speeds that cannot be seen");
			desc.add("then appear behind your opponent.");
			desc.add(ChatFormatting.YELLOW + "Range: 3.5 Blocks");
			desc.add(ChatFormatting.YELLOW + "Targets: Last Attacked Enemy");
		}
		
	};
	
	/**
	 * A transformation skill. Its cast does nothing and always succeeds. What it unlocks comes
	 * from the setAwakening link to RaceRegistry.SUPER_SAIYAN made in init. Every transformation
	 * skill below follows this same pattern.
	 */
	public static Skill SUPER_SAIYAN = new Skill(SkillResource.getById("Super Saiyan"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Transform into the ultimate warrior");
			desc.add(ChatFormatting.GOLD + "thought to only exist in stories.");
			desc.add(ChatFormatting.GOLD + "Increases offensive and defensive");
			desc.add(ChatFormatting.GOLD + "capabilities");
			// The multipliers shown are display text only and are not read from any race or form
			// value.
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.5");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x50");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
/**
 * Linked to RaceRegistry.SUPER_SAIYAN_2 in init. Its cast, like the other transformations, does
 * nothing itself.
 */
public static Skill SUPER_SAIYAN_2 = new Skill(SkillResource.getById("Super Saiyan 2"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Go beyond the limits of a normal");
			desc.add(ChatFormatting.GOLD + "Super Saiyan and enter a more");
			desc.add(ChatFormatting.GOLD + "powerful state.");
			desc.add(ChatFormatting.GOLD + "Increases offensive and defensive");
			desc.add(ChatFormatting.GOLD + "capabilities");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x2.25");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x100");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill SUPER_SAIYAN_3 = new Skill(SkillResource.getById("Super Saiyan 3"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Force your power beyond the");
			desc.add(ChatFormatting.GOLD + "natural limits of a Super Saiyan");
			desc.add(ChatFormatting.GOLD + "and enter the ultimate form.");
			desc.add(ChatFormatting.GOLD + "Increases offensive and defensive");
			desc.add(ChatFormatting.GOLD + "capabilities");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x6.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x400");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill SUPER_SAIYAN_GOD = new Skill(SkillResource.getById("Super Saiyan God"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Ascend to a state that uses");
			desc.add(ChatFormatting.GOLD + "divine ki, allowing you to reach");
			desc.add(ChatFormatting.GOLD + "past your original limits.");
			desc.add(ChatFormatting.GOLD + "Increases offensive and defensive");
			desc.add(ChatFormatting.GOLD + "capabilities");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x8.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x1000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill SUPER_SAIYAN_BLUE = new Skill(SkillResource.getById("Super Saiyan Blue"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Combine the elements of a");
			desc.add(ChatFormatting.GOLD + "Super Saiyan and apply");
			desc.add(ChatFormatting.GOLD + "them to Super Saiyan God");
			desc.add(ChatFormatting.GOLD + "sending you into a state of pure");
			desc.add(ChatFormatting.GOLD + "divinity");
			desc.add(ChatFormatting.GOLD + "Increases offensive and defensive");
			desc.add(ChatFormatting.GOLD + "capabilities");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x12.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x50000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill ULTRA_INSTINCT = new Skill(SkillResource.getById("Ultra Instinct"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Enter the true state of the");
			desc.add(ChatFormatting.GOLD + "gods. Your ki becomes as calm");
			desc.add(ChatFormatting.GOLD + "as a river, but as hot as a sun.");
			desc.add(ChatFormatting.GOLD + "Your body goes on autopilot and");
			desc.add(ChatFormatting.GOLD + "fighting becomes pure instinct.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x20.0");
			// The BP line is the literal "x?". No number is computed for it.
			desc.add(ChatFormatting.YELLOW + "BP Boost: x?");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
/**
 * Appears only in HALF_SAIYAN's awakening_super branch among the trees filled by init.
 */
public static Skill SUPER_SAIYAN_RAGE = new Skill(SkillResource.getById("Super Saiyan Rage"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Ascend to a higher state of");
			desc.add(ChatFormatting.GOLD + "Super Saiyan 2 through sheer");
			desc.add(ChatFormatting.GOLD + "hope and determination.");
			desc.add(ChatFormatting.GOLD + "All abilities are elevated");
			desc.add(ChatFormatting.GOLD + "in this state so that you");
			desc.add(ChatFormatting.GOLD + "can match the powers of");
			desc.add(ChatFormatting.GOLD + "gods.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x8.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x35000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};

	/**
	 * The first of the three Arcosian awakening-branch forms, followed by THIRD_FORM and
	 * FINAL_FORM in init.
	 */
	public static Skill SECOND_FORM = new Skill(SkillResource.getById("Second Form"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Boost your power level to allow");
			desc.add(ChatFormatting.GOLD + "for stronger attacks. All muscle");
			desc.add(ChatFormatting.GOLD + "mass and energy power is increased.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.1");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x2");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill THIRD_FORM = new Skill(SkillResource.getById("Third Form"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Elevate your ki to the point");
			desc.add(ChatFormatting.GOLD + "that your body takes a new form");
			desc.add(ChatFormatting.GOLD + "causing strange mutations.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.8");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x25");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill FINAL_FORM = new Skill(SkillResource.getById("Final Form"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Ascend to your true form,");
			desc.add(ChatFormatting.GOLD + "majorly increasing the power");
			desc.add(ChatFormatting.GOLD + "of all of your fighting abilities.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x3.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x200");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill MAX_FINAL_FORM = new Skill(SkillResource.getById("Max Final Form"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Intensify your power by containing");
			desc.add(ChatFormatting.GOLD + "a vast amount of energy inside of");
			desc.add(ChatFormatting.GOLD + "your final form.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x5.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x250");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill GOLDEN_MODE = new Skill(SkillResource.getById("Golden Mode"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Ascend to a form once unknown");
			desc.add(ChatFormatting.GOLD + "to your people, shattering all");
			desc.add(ChatFormatting.GOLD + "of your limits.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x13.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x55000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill SUPER_HUMAN = new Skill(SkillResource.getById("Super Human"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Increase the ki flow throughout");
			desc.add(ChatFormatting.GOLD + "your body, increasing your maximum");
			desc.add(ChatFormatting.GOLD + "power output.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.3");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x35");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill POTENTIAL_BOOST = new Skill(SkillResource.getById("Potential Boost"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Enter a state that pushes your");
			desc.add(ChatFormatting.GOLD + "limits beyond what you were");
			desc.add(ChatFormatting.GOLD + "once capable of.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.9");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x60");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill MAX_POWER = new Skill(SkillResource.getById("Max Power"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Maximize your power output");
			desc.add(ChatFormatting.GOLD + "increasing your muscle mass.");
			desc.add(ChatFormatting.GOLD + "All abilities are increased");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x5.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x200");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill MYSTIC = new Skill(SkillResource.getById("Mystic"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Tap into your hidden powers");
			desc.add(ChatFormatting.GOLD + "and unleash your potential.");
			desc.add(ChatFormatting.GOLD + "This form outclasses all mortal");
			desc.add(ChatFormatting.GOLD + "techniques");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x10.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x40000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill BIO_BOOST = new Skill(SkillResource.getById("Bio Boost"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Enhance your biological structure");
			desc.add(ChatFormatting.GOLD + "to increase the maximum power");
			desc.add(ChatFormatting.GOLD + "of your abilities.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.5");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x50");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill EVOLUTION = new Skill(SkillResource.getById("Evolution"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Further complete your powers");
			desc.add(ChatFormatting.GOLD + "by transforming into a more");
			desc.add(ChatFormatting.GOLD + "streamlined form");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x2.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x100");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
public static Skill PERFECTION = new Skill(SkillResource.getById("Perfection"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Perfect your powers and");
			desc.add(ChatFormatting.GOLD + "complete your evolution.");
			desc.add(ChatFormatting.GOLD + "All abilities are tailored");
			desc.add(ChatFormatting.GOLD + "for domination in combat");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x6.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x400");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};

public static Skill SUPER_PERFECTION = new Skill(SkillResource.getById("Super Perfection"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Use your Saiyan cells to");
			desc.add(ChatFormatting.GOLD + "transform into a Super Saiyan");
			desc.add(ChatFormatting.GOLD + "while in your perfect form.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x8.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x1200");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	/**
	 * Shows the same stat and BP figures as GOLDEN_MODE but links to its own RaceRegistry entry.
	 */
	public static Skill PERFECT_GOLDEN_MODE = new Skill(SkillResource.getById("Perfect Golden Mode"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Use your Arcosian cells to");
			desc.add(ChatFormatting.GOLD + "turn into Golden Mode");
			desc.add(ChatFormatting.GOLD + "while in your perfect form.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x13.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x55000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill FIT_MODE = new Skill(SkillResource.getById("Fit Mode"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Slim down your body to allow");
			desc.add(ChatFormatting.GOLD + "for faster movements without");
			desc.add(ChatFormatting.GOLD + "sacrificing any power.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x1.5");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x50");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill SUPER_MODE = new Skill(SkillResource.getById("Super Mode"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Enter a more aggressive state");
			desc.add(ChatFormatting.GOLD + "to allow for more vicious attacks");
			desc.add(ChatFormatting.GOLD + "This state is hard to control");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x2.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x100");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	/**
	 * The first of the Majin tiers that sit in MAJIN's awakening branch. GOHAN_RECALL and
	 * PURIFICATION follow in awakening_super.
	 */
	public static Skill GOTENKS_RECALL = new Skill(SkillResource.getById("Power Recall: Gotenks"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Recall the abilities of the");
			desc.add(ChatFormatting.GOLD + "powerful fusion warrior 'Gotenks'");
			desc.add(ChatFormatting.GOLD + "from the cells of your ancestor.");
			desc.add(ChatFormatting.GOLD + "Abilities are increased massively");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x6.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x400");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill GOHAN_RECALL = new Skill(SkillResource.getById("Power Recall: Gohan"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Recall the abilities of 'Gohan'");
			desc.add(ChatFormatting.GOLD + "after he was turned into the");
			desc.add(ChatFormatting.GOLD + "ultimate warrior by the Old");
			desc.add(ChatFormatting.GOLD + "Supreme Kai.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x8.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x1200");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	public static Skill PURIFICATION = new Skill(SkillResource.getById("Purification"), 0, 0) {

		@Override
		public boolean cast(PlayerEntity caster, GamePlayer gp) {
			return true;
		}

		@Override
		public void getDescription(List<String> desc) {
			desc.add(ChatFormatting.GOLD + "Purify your energy and enter");
			desc.add(ChatFormatting.GOLD + "your true form, becoming the");
			desc.add(ChatFormatting.GOLD + "embodiment of pure chaos.");
			desc.add(ChatFormatting.GOLD + "All combat stats are raised.");
			desc.add(ChatFormatting.YELLOW + "Stat Boost: x13.0");
			desc.add(ChatFormatting.YELLOW + "BP Boost: x55000");
			desc.add(ChatFormatting.YELLOW + "Targets: Self");
		}
		
	};
	
	
	/**
	 * Must run once, before any id lookup or Kaioken cast. It first links transformations to
	 * races, then fills the trees, and only then assigns buff and skill ids. A second call would
	 * append every skill and buff again. findIndexFor would still return the first ids, but the
	 * lists would double.
	 */
	public static void init() {
		// Makes 26 links, one per transformation skill, each pointing to the RaceRegistry entry of
		// the same name.
		ULTRA_INSTINCT.setAwakening(RaceRegistry.ULTRA_INSTINCT);
		SUPER_HUMAN.setAwakening(RaceRegistry.SUPER_HUMAN);
		POTENTIAL_BOOST.setAwakening(RaceRegistry.POTENTIAL_BOOST);
		MAX_POWER.setAwakening(RaceRegistry.MAX_POWER);
		MYSTIC.setAwakening(RaceRegistry.MYSTIC);
		SECOND_FORM.setAwakening(RaceRegistry.SECOND_FORM);
		THIRD_FORM.setAwakening(RaceRegistry.THIRD_FORM);
		FINAL_FORM.setAwakening(RaceRegistry.FINAL_FORM);
		MAX_FINAL_FORM.setAwakening(RaceRegistry.MAX_FINAL_FORM);
		GOLDEN_MODE.setAwakening(RaceRegistry.GOLDEN_MODE);
		SUPER_SAIYAN_RAGE.setAwakening(RaceRegistry.SUPER_SAIYAN_RAGE);
		SUPER_SAIYAN.setAwakening(RaceRegistry.SUPER_SAIYAN);
		SUPER_SAIYAN_2.setAwakening(RaceRegistry.SUPER_SAIYAN_2);
		SUPER_SAIYAN_3.setAwakening(RaceRegistry.SUPER_SAIYAN_3);
		SUPER_SAIYAN_GOD.setAwakening(RaceRegistry.SUPER_SAIYAN_GOD);
		SUPER_SAIYAN_BLUE.setAwakening(RaceRegistry.SUPER_SAIYAN_BLUE);
		BIO_BOOST.setAwakening(RaceRegistry.BIO_BOOST);
		EVOLUTION.setAwakening(RaceRegistry.EVOLUTION);
		PERFECTION.setAwakening(RaceRegistry.PERFECTION);
		SUPER_PERFECTION.setAwakening(RaceRegistry.SUPER_PERFECTION);
		PERFECT_GOLDEN_MODE.setAwakening(RaceRegistry.PERFECT_GOLDEN_MODE);
		FIT_MODE.setAwakening(RaceRegistry.FIT_MODE);
		SUPER_MODE.setAwakening(RaceRegistry.SUPER_MODE);
		GOTENKS_RECALL.setAwakening(RaceRegistry.GOTENKS_RECALL);
		GOHAN_RECALL.setAwakening(RaceRegistry.GOHAN_RECALL);
		PURIFICATION.setAwakening(RaceRegistry.PURIFICATION);
		
		// The same Skill object is added to several trees. For example, KAIOKEN goes into the
		// buffs branch of all seven trees, so it has one registered id whichever tree it came
		// from. The two numbers are passed to addSkill exactly as written.
		SAIYAN.getBranch("melee").addSkill(SkillRegistry.SLEDGEHAMMER, 25, 2);
        SAIYAN.getBranch("melee").addSkill(SkillRegistry.GOD_FIST, 35, 3);
        SAIYAN.getBranch("melee").addSkill(SkillRegistry.PUNISHER_DRIVE, 150, 7);
        
        // Branches are looked up by string. getBranch is called once per addSkill, and the names
        // used here are "melee", "awakening", "energy", "awakening_super" and "buffs".
        SAIYAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_SAIYAN, 50, 5);
        SAIYAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_SAIYAN_2, 100, 10);
        SAIYAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_SAIYAN_3, 200, 20);
        
        SAIYAN.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 5, 1);
        SAIYAN.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 30, 10);
        SAIYAN.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 15);
        
        SAIYAN.getBranch("awakening_super").addSkill(SkillRegistry.SUPER_SAIYAN_GOD, 300, 30);
        SAIYAN.getBranch("awakening_super").addSkill(SkillRegistry.SUPER_SAIYAN_BLUE, 500, 50);
        SAIYAN.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 1000, 100);
        
        SAIYAN.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        HALF_SAIYAN.getBranch("melee").addSkill(SkillRegistry.SLEDGEHAMMER, 25, 2);
        HALF_SAIYAN.getBranch("melee").addSkill(SkillRegistry.FINAL_BLOW, 40, 4);
        HALF_SAIYAN.getBranch("melee").addSkill(SkillRegistry.HYPER_MOVEMENT, 100, 7);
        
        HALF_SAIYAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_SAIYAN, 30, 5);
        HALF_SAIYAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_SAIYAN_2, 80, 5);
        
        HALF_SAIYAN.getBranch("awakening_super").addSkill(SkillRegistry.SUPER_SAIYAN_RAGE, 170, 5);
        HALF_SAIYAN.getBranch("awakening_super").addSkill(SkillRegistry.MYSTIC, 350, 5);
        HALF_SAIYAN.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 900, 100);
        
        HALF_SAIYAN.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 5, 1);
        HALF_SAIYAN.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 20, 10);
        HALF_SAIYAN.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 25);
        
        HALF_SAIYAN.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        // HUMAN's melee branch is the only tree in init that includes INSTANT_TRANSMISSION.
        HUMAN.getBranch("melee").addSkill(SkillRegistry.SLEDGEHAMMER, 10, 1);
        HUMAN.getBranch("melee").addSkill(SkillRegistry.GOD_FIST, 30, 2);
        HUMAN.getBranch("melee").addSkill(SkillRegistry.INSTANT_TRANSMISSION, 100, 5);
        
        HUMAN.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 5, 1);
        HUMAN.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 15, 5);
        HUMAN.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 25);
        
        HUMAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_HUMAN, 40, 5);
        HUMAN.getBranch("awakening").addSkill(SkillRegistry.POTENTIAL_BOOST, 90, 5);
        HUMAN.getBranch("awakening").addSkill(SkillRegistry.MAX_POWER, 150, 5);
        
        HUMAN.getBranch("awakening_super").addSkill(SkillRegistry.MYSTIC, 300, 5);
        HUMAN.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 600, 100);
        
        HUMAN.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        // NAMEKIAN gets no melee branch entries and reuses SUPER_HUMAN as its only
        // awakening-branch skill.
        NAMEKIAN.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 5, 1);
        NAMEKIAN.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 15, 5);
        NAMEKIAN.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 25);
        
        NAMEKIAN.getBranch("awakening").addSkill(SkillRegistry.SUPER_HUMAN, 40, 5);
        
        NAMEKIAN.getBranch("awakening_super").addSkill(SkillRegistry.MYSTIC, 350, 5);
        NAMEKIAN.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 700, 100);
        
        NAMEKIAN.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        ARCOSIAN.getBranch("melee").addSkill(SkillRegistry.SLEDGEHAMMER, 25, 2);
        ARCOSIAN.getBranch("melee").addSkill(SkillRegistry.AURA_SLIDE, 40, 4);
        ARCOSIAN.getBranch("melee").addSkill(SkillRegistry.HYPER_MOVEMENT, 100, 7);
        
        ARCOSIAN.getBranch("awakening").addSkill(SkillRegistry.SECOND_FORM, 15, 5);
        ARCOSIAN.getBranch("awakening").addSkill(SkillRegistry.THIRD_FORM, 40, 5);
        ARCOSIAN.getBranch("awakening").addSkill(SkillRegistry.FINAL_FORM, 100, 5);
        
        ARCOSIAN.getBranch("awakening_super").addSkill(SkillRegistry.MAX_FINAL_FORM, 250, 5);
        ARCOSIAN.getBranch("awakening_super").addSkill(SkillRegistry.GOLDEN_MODE, 500, 100);
        ARCOSIAN.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 1000, 100);
        
        ARCOSIAN.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 1, 1);
        ARCOSIAN.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 30, 20);
        ARCOSIAN.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 25);
        
        ARCOSIAN.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        BIO_ANDROID.getBranch("melee").addSkill(SkillRegistry.SLEDGEHAMMER, 25, 2);
        BIO_ANDROID.getBranch("melee").addSkill(SkillRegistry.GOD_FIST, 40, 4);
        BIO_ANDROID.getBranch("melee").addSkill(SkillRegistry.HYPER_MOVEMENT, 100, 7);
        
        BIO_ANDROID.getBranch("awakening").addSkill(SkillRegistry.BIO_BOOST, 40, 5);
        BIO_ANDROID.getBranch("awakening").addSkill(SkillRegistry.EVOLUTION, 90, 5);
        BIO_ANDROID.getBranch("awakening").addSkill(SkillRegistry.PERFECTION, 190, 5);
        
        BIO_ANDROID.getBranch("awakening_super").addSkill(SkillRegistry.SUPER_PERFECTION, 310, 5);
        BIO_ANDROID.getBranch("awakening_super").addSkill(SkillRegistry.PERFECT_GOLDEN_MODE, 450, 5);
        BIO_ANDROID.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 1000, 100);
        
        BIO_ANDROID.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 1, 1);
        BIO_ANDROID.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 30, 10);
        BIO_ANDROID.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 15);
        
        BIO_ANDROID.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        // MAJIN gets no melee branch entries in init.
        MAJIN.getBranch("awakening").addSkill(SkillRegistry.FIT_MODE, 40, 5);
        MAJIN.getBranch("awakening").addSkill(SkillRegistry.SUPER_MODE, 90, 5);
        MAJIN.getBranch("awakening").addSkill(SkillRegistry.GOTENKS_RECALL, 190, 5);
        MAJIN.getBranch("awakening_super").addSkill(SkillRegistry.GOHAN_RECALL, 310, 5);
        MAJIN.getBranch("awakening_super").addSkill(SkillRegistry.PURIFICATION, 460, 5);
        MAJIN.getBranch("awakening_super").addSkill(SkillRegistry.ULTRA_INSTINCT, 1000, 100);
        MAJIN.getBranch("energy").addSkill(SkillRegistry.KI_BLAST, 1, 1);
        MAJIN.getBranch("energy").addSkill(SkillRegistry.KAMEHAMEHA, 30, 20);
        MAJIN.getBranch("energy").addSkill(SkillRegistry.SUPER_KAMEHAMEHA, 100, 25);
        MAJIN.getBranch("buffs").addSkill(SkillRegistry.KAIOKEN, 25, 6);
        
        // The only buff registered, so bKaioKen's id is 0, which is the value the Kaioken packet
        // sends.
        registerBuff(SkillRegistry.bKaioKen);
        
        // Skill ids start here at 0 with ULTRA_INSTINCT. SUPER_HUMAN is 1, and so on down the
        // list.
        registerSkill(SkillRegistry.ULTRA_INSTINCT);
        registerSkill(SkillRegistry.SUPER_HUMAN);
        registerSkill(SkillRegistry.POTENTIAL_BOOST);
        registerSkill(SkillRegistry.MAX_POWER);
        registerSkill(SkillRegistry.MYSTIC);
        
        
        // Continues the numbering: SUPER_SAIYAN_RAGE is 5 and SUPER_SAIYAN_BLUE is 10.
        registerSkill(SkillRegistry.SUPER_SAIYAN_RAGE);
        registerSkill(SkillRegistry.SUPER_SAIYAN);
        registerSkill(SkillRegistry.SUPER_SAIYAN_2);
        registerSkill(SkillRegistry.SUPER_SAIYAN_3);
        registerSkill(SkillRegistry.SUPER_SAIYAN_GOD);
        registerSkill(SkillRegistry.SUPER_SAIYAN_BLUE);
        
        registerSkill(SkillRegistry.SECOND_FORM);
        registerSkill(SkillRegistry.THIRD_FORM);
        registerSkill(SkillRegistry.FINAL_FORM);
        registerSkill(SkillRegistry.MAX_FINAL_FORM);
        registerSkill(SkillRegistry.GOLDEN_MODE);
        
        registerSkill(SkillRegistry.BIO_BOOST);
        registerSkill(SkillRegistry.EVOLUTION);
        registerSkill(SkillRegistry.PERFECTION);
        registerSkill(SkillRegistry.SUPER_PERFECTION);
        registerSkill(SkillRegistry.PERFECT_GOLDEN_MODE);
        
        registerSkill(SkillRegistry.FIT_MODE);
        registerSkill(SkillRegistry.SUPER_MODE);
        registerSkill(SkillRegistry.GOTENKS_RECALL);
        registerSkill(SkillRegistry.GOHAN_RECALL);
        registerSkill(SkillRegistry.PURIFICATION);
        
        
        // AURA_SLIDE takes id 26, the first non-transformation skill.
        registerSkill(SkillRegistry.AURA_SLIDE);
        registerSkill(SkillRegistry.GOD_FIST);
        registerSkill(SkillRegistry.KI_BLAST);
        registerSkill(SkillRegistry.KAMEHAMEHA);
        registerSkill(SkillRegistry.PUNISHER_DRIVE);
        registerSkill(SkillRegistry.SLEDGEHAMMER);
        registerSkill(SkillRegistry.HYPER_MOVEMENT);
        registerSkill(SkillRegistry.INSTANT_TRANSMISSION);
        registerSkill(SkillRegistry.TIMESKIP_FLASH);
        registerSkill(SkillRegistry.SUPER_KAMEHAMEHA);
        registerSkill(SkillRegistry.FINAL_BLOW);
        // KAIOKEN is registered last, with id 37, which makes 38 registered skills in all.
        registerSkill(SkillRegistry.KAIOKEN);
	}
	
	/**
	 * Register the skill universally
	 */
	public static void registerSkill(Skill skill) {
		// Appends with no duplicate check. A skill registered twice gets two slots, and
		// findIndexFor only ever returns the first.
		registered.add(skill);
	}
	
	/**
	 * Get the skill using its universal id
	 */
	public static Skill getSkill(int id) {
		// Any negative id, such as the -1 from a failed findIndexFor, maps to NAN. An id at or
		// past the list size, for example 38 after init, makes ArrayList.get throw
		// IndexOutOfBoundsException.
		if(id < 0) return NAN;
		return registered.get(id);
	}
	
	/**
	 * Get the skills universal id
	 */
	public static int findIndexFor(Skill skill) {
		// A null skill and a skill that was never registered both give -1.
		if(skill == null) return -1;
		// A linear scan that compares entries with the Skill type's equals and returns the first
		// matching position.
		for(int i = 0; i < registered.size(); i++) {
			if(registered.get(i).equals(skill)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Register the buff universally
	 */
	public static void registerBuff(Buff buff) {
		// Appends with no duplicate check, the same as registerSkill.
		buffs.add(buff);
	}
	
	/**
	 * Get the buff using its universal id
	 */
	public static Buff getBuff(int id) {
		// Unlike getSkill, a negative id gives null here rather than a placeholder, so
		// getBuff(findIndexFor((Buff) null)) returns null and callers must check for it. Ids past
		// the end throw IndexOutOfBoundsException.
		if(id < 0) return null;
		return buffs.get(id);
	}
	
	/**
	 * Get the buffs universal id
	 */
	public static int findIndexFor(Buff buff) {
		if(buff == null) return -1;
		// A linear scan using the Buff type's equals. It returns the first match, which is 0 for
		// bKaioKen after init, and falls through to -1 otherwise.
		for(int i = 0; i < buffs.size(); i++) {
			if(buffs.get(i).equals(buff)) {
				return i;
			}
		}
		return -1;
	}
	
}
