/*
 * Holds one player's server-side game state (race, form, buff, stats, resources, skills,
 * permissions and quests) and keeps it in a "dbsuper" compound inside the player's persistent
 * data. The constructor reads that compound, or creates it with defaults for a new player, and
 * then calls save at once. The server is expected to call tick each game tick; it advances the
 * timers, regenerates and drains resources, and moves quest tasks forward. Setters that change
 * looks broadcast appearance or data packets to every online player, so clients learn of changes
 * only through those calls.
 */
package daltadex.dbsuper.common;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.STitlePacket;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.PacketDistributor;

import daltadex.dbsuper.common.entity.EntityEnemyDBS;
import daltadex.dbsuper.common.world.dimension.YardratType;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.network.DataValueID;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketSendAppearance;
import daltadex.dbsuper.network.PacketSendHair;
import daltadex.dbsuper.network.PacketSetDataValue;
import daltadex.dbsuper.quests.Quest;
import daltadex.dbsuper.quests.QuestFailCondition;
import daltadex.dbsuper.quests.QuestTask;
import daltadex.dbsuper.quests.starterpack.saiyansaga.QuestFindRaditz;
import daltadex.dbsuper.quests.tasks.QuestTaskLevel;
import daltadex.dbsuper.quests.tasks.QuestTaskTravel;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelBiome;
import daltadex.dbsuper.quests.tasks.QuestTaskTravelInDimension;
import daltadex.dbsuper.serverutils.CharacterRegistry;
import daltadex.dbsuper.serverutils.IChunkOwner;
import daltadex.dbsuper.serverutils.QuestManager;
import daltadex.dbsuper.util.KiPose;
import daltadex.dbsuper.util.SoundsDBS;

/**
 * The owner ID for chunk ownership is the player's UUID, and every lookup of the live player
 * entity goes through the server's player list with that UUID.
 */
public class GamePlayer implements IChunkOwner {

	public final MinecraftServer server;
	/**
	 * The entity is never stored here, only its UUID, so each lookup returns null while the player
	 * is offline.
	 */
	UUID holder;

	PlayerHair ph;

	/**
	 * The player's own race, form and buff; a null form or buff means none, and is saved as -1.
	 */
	Race r = RaceRegistry.HUMAN;
	Transformation t = null;
	Buff b = null;
	
	boolean setup;
	boolean charging;

	int hColor = Color.BLACK.getRGB();
	int aColor = Color.WHITE.getRGB();

	int level;
	int genki;
	int exp;
	/**
	 * Power release as a percentage: getDamage and getReleaseRatio divide it by 100, and release()
	 * raises it one step at a time.
	 */
	int release;
	int atb;
	int hp;
	int ki;
	int sta;

	int hpmax;
	int str;
	int def;
	int kipow;
	int kidef;
	int kimax;

	/**
	 * A byte-sized value sent in appearance packets; it is only ever set through setProg.
	 */
	int prog = 0;

	List<Skill> unlockedSkills = new ArrayList<>();
	List<String> perms = new ArrayList<>();

	LivingEntity combo = null;

	List<Quest> quests = new ArrayList<Quest>();

	/**
	 * Remaining cooldown per skill, lowered by one every 20 ticks in tick, so at the normal 20
	 * ticks per second the values count seconds.
	 */
	HashMap<Skill, Integer> cooldowns = new HashMap<Skill, Integer>();

	int comboString = 0;
	int mashes = 0;

	boolean clashing = false;
	boolean blocking = false;

	/**
	 * noBlockTicks holds off a new block after a block ends; gaurdBreakTicks disables blocking and
	 * zeroes reported stamina until it runs out.
	 */
	int noBlockTicks = 0;
	int blockingTicks = 0;
	int gaurdBreakTicks = 0;
	int chargeticks = 0;

	String name;

	boolean canRevive = true;

	Quest currentCinimatic = null;

	Gender gender = Gender.MALE;

	/**
	 * When this is anything other than SELF, that character's race, form, hair and base stats
	 * override this player's own fields, which stay as they are and are still saved.
	 */
	Character chr = CharacterRegistry.SELF;

	KiPose pose = KiPose.NONE;

	public GamePlayer(ServerPlayerEntity player) {
		this.name = player.func_200200_C_().getString();
		this.server = player.func_184102_h();
		this.holder = player.func_110124_au();

		// On first join there is no compound yet, so defaults are written first and then read back
		// by the same loading code below, which keeps one code path for the fields. The hp and ki
		// defaults are 20 times the race stat, matching getMaxHp and getMaxKi.
		if (player.getPersistentData().func_74781_a("dbsuper") == null) {
			this.setup = false;

			this.ph = new PlayerHair();

			player.getPersistentData().func_218657_a("dbsuper", new CompoundNBT());

			player.getPersistentData().func_74775_l("dbsuper").func_74778_a("userHair", this.ph.compile());
			// Race is stored as a registry index, while the field keeps its HUMAN default until
			// the read below replaces it.
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("race", 3);
			// -1 in "state" or "buff" means no form or buff; the loader below tests for values
			// above -1.
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("state", -1);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("buff", -1);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("level", 1);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("exp", 0);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("release", 0);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("atb", 0);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("hp", RaceRegistry.HUMAN.hp * 20);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("ki", RaceRegistry.HUMAN.kimax * 20);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("gender", Gender.MALE.ordinal());
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("sta", 10);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("genki", 0);
			player.getPersistentData().func_74775_l("dbsuper").func_74757_a("setup", false);
			player.getPersistentData().func_74775_l("dbsuper").func_74757_a("respawn", true);
			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("character", 0);

			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("hpmax", RaceRegistry.HUMAN.hp);

			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("str", RaceRegistry.HUMAN.str);

			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("def", RaceRegistry.HUMAN.def);

			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("kipow", RaceRegistry.HUMAN.kipow);

			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("kidef", RaceRegistry.HUMAN.kidef);

			player.getPersistentData().func_74775_l("dbsuper").func_74768_a("kimax", RaceRegistry.HUMAN.kimax);

			player.getPersistentData().func_74775_l("dbsuper").func_74783_a("skills", new int[] {});
			player.getPersistentData().func_74775_l("dbsuper").func_218657_a("perms", new CompoundNBT());
			player.getPersistentData().func_74775_l("dbsuper").func_218657_a("quests", new CompoundNBT());

			// Only new players get this starting quest; save, called at the end of the
			// constructor, then writes it into the compound.
			this.quests.add(new QuestFindRaditz(this));
		}

		if (player.getPersistentData().func_74781_a("dbsuper") != null) {
			this.ph = new PlayerHair(player.getPersistentData().func_74775_l("dbsuper").func_74779_i("userHair"));
			this.r = RaceRegistry.getRace(player.getPersistentData().func_74775_l("dbsuper").func_74762_e("race"));

			if (player.getPersistentData().func_74775_l("dbsuper").func_74762_e("state") > -1) {
				this.t = RaceRegistry.getTransformation(player.getPersistentData().func_74775_l("dbsuper").func_74762_e("state"));
			} else {
				this.t = null;
			}

			if (player.getPersistentData().func_74775_l("dbsuper").func_74762_e("buff") > -1) {
				this.b = SkillRegistry.getBuff(player.getPersistentData().func_74775_l("dbsuper").func_74762_e("buff"));
			} else {
				this.b = null;
			}

			this.level = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("level");
			this.exp = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("exp");
			this.release = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("release");
			this.atb = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("atb");
			this.hp = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("hp");
			this.ki = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("ki");
			// Gender is stored by ordinal, so reordering the Gender constants would change the
			// gender of saved players.
			this.gender = Gender.values()[player.getPersistentData().func_74775_l("dbsuper").func_74762_e("gender")];

			this.sta = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("sta");

			this.hpmax = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("hpmax");

			this.str = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("str");

			this.def = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("def");

			this.kipow = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("kipow");

			this.kidef = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("kidef");

			this.kimax = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("kimax");

			this.genki = player.getPersistentData().func_74775_l("dbsuper").func_74762_e("genki");
			this.chr = CharacterRegistry.getCharacter(player.getPersistentData().func_74775_l("dbsuper").func_74762_e("character"));
			this.setup = player.getPersistentData().func_74775_l("dbsuper").func_74767_n("setup");
			this.canRevive = player.getPersistentData().func_74775_l("dbsuper").func_74767_n("respawn");

			// Skills are stored as registry indices, the same ones skills() writes.
			for (int i : player.getPersistentData().func_74775_l("dbsuper").func_74759_k("skills")) {
				unlockedSkills.add(SkillRegistry.getSkill(i));
			}

			// Permissions are stored as the key names of a compound, so each name appears once in
			// saved data.
			for (String s : player.getPersistentData().func_74775_l("dbsuper").func_74775_l("perms").func_150296_c()) {
				perms.add(s);
			}

			for (String s : player.getPersistentData().func_74775_l("dbsuper").func_74775_l("quests").func_150296_c()) {
				// Each quest key is its save ID; QuestManager builds the quest, which then loads
				// its own saved progress.
				Quest q = QuestManager.getQuest(s, this);
				q.loadQuestData(player.getPersistentData().func_74775_l("dbsuper").func_74775_l("quests").func_74775_l(s));
				quests.add(q);
			}
		}
		// The snapshot is taken before save, because save can fail and remove quests; only those
		// that remain and are not failed get started again below.
		List<Quest> loaded = new ArrayList<>(quests);

		this.save(player);
		// A held quest read back is started again, since what its start spawned went with the
		// player's logout.
		for (Quest q : loaded) {
			if (quests.contains(q) && !q.isFailed()) {
				q.start(this);
			}
		}
	}

	public String getName() {
		return name;
	}

	public Quest getCinimatic() {
		return currentCinimatic;
	}

	public void setCinimatic(Quest q) {
		this.currentCinimatic = q;
	}

	public void setCharging(boolean v) {
		// Stopping a charge resets chargeticks, so the next charge counts from zero.
		if (!v) {
			this.chargeticks = 0;
		}
		this.charging = v;
	}

	public void setNoBlockTicks(int ticks) {
		this.noBlockTicks = ticks;
	}

	public void addNoBlockTicks(int ticks) {
		this.noBlockTicks += ticks;
	}

	public int getNoBlockTicks() {
		return noBlockTicks;
	}

	public void setGuardBreakTicks(int ticks) {
		// Blocking is ended before the timer is set; with gaurdBreakTicks still 0 at that moment,
		// setBlocking(false) also starts the 25-tick no-block cooldown if a block was active.
		this.setBlocking(false);
		this.gaurdBreakTicks = ticks;

		// Every online player gets BLOCKING set to 0 for this player's name, so clients stop
		// drawing the block.
		PacketSetDataValue packet = new PacketSetDataValue(this.getName(), DataValueID.BLOCKING, 0);

		for (ServerPlayerEntity e : server.func_184103_al().func_181057_v()) {
			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> e), packet);
		}
	}

	public void addGuardBreakTicks(int ticks) {
		this.gaurdBreakTicks += ticks;
	}

	public int getGuardBreakTicks() {
		return gaurdBreakTicks;
	}

	public int getSkillCooldown(Skill s) {
		// A skill that was never given a cooldown reports 0, that is ready.
		if (cooldowns.containsKey(s)) {
			return cooldowns.get(s);
		} else {
			return 0;
		}
	}

	public void setSkillCooldown(Skill s, int c) {
		cooldowns.put(s, c);
	}

	public void sendTitle(String title, String subtitle) {
		if (title != null) {
			// The title shows with no fade in or out and stays for 60 ticks; a null title or
			// subtitle is simply not sent.
			STitlePacket stitlepacket = new STitlePacket(STitlePacket.Type.TITLE, new StringTextComponent(title), 0, 60, 0);
			this.getPlayer().field_71135_a.func_147359_a(stitlepacket);
		}

		if (subtitle != null) {
			STitlePacket stitlepacket = new STitlePacket(STitlePacket.Type.SUBTITLE, new StringTextComponent(subtitle), 0, 60, 0);
			this.getPlayer().field_71135_a.func_147359_a(stitlepacket);
		}
	}

	public void setBlocking(boolean b) {
		// Turning blocking on while already blocking returns early, so blockingTicks is not reset
		// mid-block.
		if (b) {
			if (this.blocking) {
				return;
			}
		}

		if (b) {
			// A block starts only when both the no-block cooldown and the guard break have run
			// out; otherwise the call does nothing and blocking stays false.
			if (noBlockTicks <= 0) {
				if (this.getGuardBreakTicks() <= 0) {
					blocking = b;
					blockingTicks = 0;
				}
			}
		}

		// Turning blocking off always sets it false, but the 25-tick cooldown is set only when a
		// block was actually active.
		if (!b) {
			if (this.blocking) {
				noBlockTicks = 25;
			}

			blocking = b;
		}
	}

	public boolean isBlocking() {
		return blocking;
	}

	public int getBlockingTicks() {
		return blockingTicks;
	}

	public boolean isCharging() {
		return charging;
	}

	public int[] skills() {
		// Builds the registry index array that save stores under "skills"; the constructor maps
		// the indices back with SkillRegistry.getSkill.
		if (unlockedSkills.size() == 0) {
			return new int[] {};
		}

		int[] x = new int[unlockedSkills.size()];

		for (int i = 0; i < unlockedSkills.size(); i++) {
			x[i] = SkillRegistry.findIndexFor(unlockedSkills.get(i));
		}

		return x;
	}

	public void save(PlayerEntity player) {
		// failQuest and onFail change the list, so the loop walks a copy.
		for (Quest q : new ArrayList<>(quests)) {
			if (q.getFailConditions().contains(QuestFailCondition.PLAYER_DISCONNECT)) {
				q.failQuest();
			}
		}

		// A cinematic quest in progress is added to the quest list so that it is written below;
		// startQuest skips it when a quest of the same class is already held.
		if (currentCinimatic != null) {
			startQuest(currentCinimatic);
		}

		// A fresh tag replaces the whole "dbsuper" compound, so any key not written here is
		// dropped from saved data.
		CompoundNBT tag = new CompoundNBT();

		tag.func_74778_a("userHair", this.ph.compile());
		// findIndexFor turns the race, form and buff back into indices; a null form or buff is
		// written as whatever index findIndexFor gives for null, which the loader reads as none
		// when it is -1.
		tag.func_74768_a("race", RaceRegistry.findIndexFor(r));
		tag.func_74768_a("state", RaceRegistry.findIndexFor(t));
		tag.func_74768_a("buff", SkillRegistry.findIndexFor(b));
		tag.func_74768_a("level", level);
		tag.func_74768_a("exp", exp);
		tag.func_74768_a("release", release);
		tag.func_74768_a("atb", atb);
		tag.func_74768_a("hp", hp);
		tag.func_74768_a("ki", ki);
		tag.func_74768_a("genki", genki);
		tag.func_74768_a("sta", sta);
		tag.func_74768_a("gender", gender.ordinal());

		tag.func_74757_a("setup", setup);
		tag.func_74768_a("character", CharacterRegistry.getCharacterId(chr));

		tag.func_74768_a("hpmax", hpmax);
		tag.func_74768_a("str", str);
		tag.func_74768_a("def", def);
		tag.func_74768_a("kipow", kipow);
		tag.func_74768_a("kidef", kidef);
		tag.func_74768_a("kimax", kimax);

		tag.func_74783_a("skills", this.skills());

		tag.func_218657_a("perms", new CompoundNBT());
		tag.func_218657_a("quests", new CompoundNBT());

		// Each permission becomes a key with the value true; only the key names are read back on
		// load.
		for (String s : perms) {
			tag.func_74775_l("perms").func_74757_a(s, true);
		}

		for (Quest q : quests) {
			tag.func_74775_l("quests").func_218657_a(q.getSaveID(), q.saveQuestData());
		}

		tag.func_74757_a("respawn", canRevive);

		player.getPersistentData().func_218657_a("dbsuper", tag);
	}

	public PlayerHair getHairStyle() {
		// A chosen character's hair wins over the player's own style, and refreshAppearance sends
		// whatever this returns.
		if (chr != CharacterRegistry.SELF) {
			return chr.getHair();
		}

		return ph;
	}

	public void setClashing(boolean val) {
		clashing = val;
	}

	public double getMultiplier() {
		// Form and buff multiply together: a form of 2.0 with a buff of 1.5 gives 3.0, so a base
		// strength of 40 becomes 120 in getStrength.
		double mult = 1.0D;

		if (t != null) {
			mult *= t.getMultiplier();
		}

		if (b != null) {
			mult *= b.getMultiplier();
		}

		return mult;
	}

	public List<Quest> getQuests() {
		return quests;
	}

	public void startQuest(Quest q) {
		// Quests are unique by class: a second quest of a class already held is neither started
		// nor added.
		for (Quest aq : quests) {
			if (aq.getClass() == q.getClass()) {
				return;
			}
		}

		q.start(this);

		quests.add(q);
	}

	public void setPose(KiPose kp) {
		this.pose = kp;

		// The pose goes to every online player by ordinal, keyed by this player's name.
		PacketSetDataValue psv = new PacketSetDataValue(this.getName(), DataValueID.KI_POSE, this.getPose().ordinal());

		for (GamePlayer gp : PlayerManager.getOnlinePlayers()) {
			gp.sendPacket(psv);
		}
	}

	public void removeQuest(Quest q) {
		// Matches by class, as startQuest does, and returns right after the removal so the loop
		// does not go on over the changed list.
		for (Quest qt : quests) {
			if (qt.getClass() == q.getClass()) {
				quests.remove(qt);
				return;
			}
		}
	}

	public boolean isSetupComplete() {
		return setup;
	}

	public void setBuff(Buff b) {
		this.b = b;
		this.refreshAppearance();
	}

	public Buff getBuff() {
		return this.b;
	}

	public void setCanRevive(boolean v) {
		canRevive = v;
	}

	public boolean canRespawn() {
		return canRevive;
	}

	public void sendMessage(String message) {
		// Messages to an offline player are dropped.
		if (server.func_184103_al().func_177451_a(holder) != null) {
			server.func_184103_al().func_177451_a(holder).func_145747_a(new StringTextComponent(message));
		}
	}

	public ServerPlayerEntity getPlayer() {
		return server.func_184103_al().func_177451_a(holder);
	}

	public void addExp(int amount) {
		// Levels are taken while exp is strictly above the requirement, and the requirement is
		// read again after each level up, so one large gain can grant several levels. Example: at
		// level 1 the requirement is 6, so 7 exp becomes 1 exp at level 2.
		this.exp += amount;

		while (exp > this.getLevelupExp()) {
			exp -= this.getLevelupExp();
			level++;

			this.server.func_184103_al().func_177451_a(holder).func_145747_a(new StringTextComponent(ChatFormatting.DARK_AQUA + "LEVEL UP! " + ChatFormatting.GOLD + "Your level increased to " + level));
			// The five attribute points per level are granted by the atb += 5 inside this message,
			// so the message shows the old value and then the new one; taking out the message
			// would also take away the points.
			this.server.func_184103_al().func_177451_a(holder).func_145747_a(new StringTextComponent(ChatFormatting.AQUA + "Attribute Points: " + ChatFormatting.YELLOW + atb + ChatFormatting.GREEN + " >>> " + ChatFormatting.YELLOW.toString() + (atb += 5)));
			// Shows the requirement of the level just passed, through getLevelupExp(level - 1),
			// next to the one now in force.
			this.server.func_184103_al().func_177451_a(holder).func_145747_a(new StringTextComponent(ChatFormatting.AQUA + "Exp Requirement: " + ChatFormatting.YELLOW + this.getLevelupExp(level - 1) + ChatFormatting.GREEN + " >>> " + ChatFormatting.YELLOW.toString() + this.getLevelupExp()));
		}
	}

	public void completeSetup() {
		this.setup = true;
	}

	public List<Skill> getUnlockedSkills() {
		return unlockedSkills;
	}

	public void addSkill(Skill s) {
		unlockedSkills.add(s);
	}

	public Race getRace() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getRace();
		}

		return r;
	}

	public int getStrength() {
		return (int) (getBaseStrength() * this.getMultiplier());
	}

	public int getBaseStrength() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getStrengthStat();
		}

		return str;
	}

	public int getBaseDefense() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getDefenseStat();
		}

		return def;
	}

	public int getBaseKiPower() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getKiPowerStat();
		}

		return kipow;
	}

	public int getBaseKiDefense() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getKiDefenseStat();
		}

		return kidef;
	}

	public LivingEntity getComboTarget() {
		return combo;
	}

	public Gender getGender() {
		return gender;
	}

	public double getDamage() {
		// Strength scaled by release: strength 50 at release 40 gives 50 * 0.40 = 20.0 damage.
		double dam = getStrength();

		double rl = release;

		rl /= 100.0;

		return dam * rl;
	}

	public void setComboTarget(LivingEntity e) {
		combo = e;
	}

	public int getHpStat() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getHpStat();
		}

		return hpmax;
	}

	public int getMaxHp() {
		return getHpStat() * 20;
	}

	public int getGenki() {
		return genki;
	}

	public int getKiStat() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getKiPoolStat();
		}

		return kimax;
	}

	public int getMaxKi() {
		return getKiStat() * 20;
	}

	public int getRelease() {
		return release;
	}

	/**
	 * This costs one sixth of max stamina, using integer division, and does nothing if less than
	 * that is left. The player lands four blocks behind e, against e's look vector, but at the
	 * player's own Y plus 1 rather than e's height.
	 */
	public void trySnapVanish(LivingEntity e) {
		if (sta >= this.getMaxStamina() / 6) {
			this.addStamina(-this.getMaxStamina() / 6);

			Vec3d nv = e.func_213303_ch().func_178787_e(e.func_70040_Z().func_186678_a(-4));

			this.getPlayer().func_70634_a(nv.field_72450_a, this.getPlayer().func_213303_ch().field_72448_b + 1, nv.field_72449_c);

			e.field_70170_p.func_184148_a(null, nv.field_72450_a, nv.field_72448_b, nv.field_72449_c, SoundsDBS.VANISH, SoundCategory.PLAYERS, 1.0F, 1.0F);

			if (e instanceof EntityEnemyDBS) {
				((EntityEnemyDBS) e).staggerTicks = 10;
			}

			return;
		}
	}

	public double getReleaseRatio() {
		double d = release;

		return d / 100.0;
	}

	public int getDefense() {
		return (int) (getBaseDefense() * this.getMultiplier());
	}

	public int getKiPower() {
		return (int) (getBaseKiPower() * this.getMultiplier());
	}

	public int getKiDefense() {
		return (int) (getBaseKiDefense() * this.getMultiplier());
	}

	public int getAttributePoints() {
		// A player using a character has no attribute points to spend, whatever is stored.
		if (chr != CharacterRegistry.SELF) {
			return 0;
		}

		return atb;
	}

	public int getLevel() {
		return level;
	}

	public int getStamina() {
		// A broken guard reports 0 stamina while the stored value is kept; tick refills it to max
		// when the guard break ends.
		if (gaurdBreakTicks > 0) {
			return 0;
		}

		return sta;
	}

	public List<String> getPermissions() {
		return perms;
	}

	public void addPermission(String perm) {
		perms.add(perm);
	}

	public void removePermission(String perm) {
		perms.remove(perm);
	}

	public int getHp() {
		return hp;
	}

	public int getMaxGenki() {
		// Uses base stats, so forms and buffs do not raise the genki cap.
		return (getBaseDefense() + getBaseKiDefense() + getBaseKiPower()) * 2;
	}

	public int getKi() {
		return ki;
	}

	public int getMaxStamina() {
		// Base HP stat plus base defense, times 10: an HP stat of 10 and defense 10 give 200.
		return (getHpStat() + getBaseDefense()) * 10;
	}

	public int getExp() {
		return exp;
	}

	public int getLevelupExp() {
		// Cubic curve, doubled after rounding: level 1 gives 0.04 + 0.8 + 2 = 2.84, which rounds
		// to 3, then 6; level 10 gives 40 + 80 + 20 = 140, then 280.
		float level = getLevel();
		return 2 * Math.round(0.04F * exp(level, 3) + 0.8F * exp(level, 2) + 2 * level);
	}

	public int getLevelupExp(int lev) {
		float level = lev;
		return 2 * Math.round(0.04F * exp(level, 3) + 0.8F * exp(level, 2) + 2 * level);
	}

	/**
	 * Repeated multiplication; a power of 1 or less returns base unchanged.
	 */
	private float exp(float base, int power) {
		float z = base;

		for (int i = 1; i < power; i++) {
			z *= base;
		}

		return z;
	}

	public int getProg() {
		return prog;
	}

	public KiPose getPose() {
		return pose;
	}

	public void setProg(int p) {
		this.prog = p;
	}

	public Transformation getForm() {
		if (chr != CharacterRegistry.SELF) {
			return chr.getForm();
		}

		return t;
	}

	public void addAttributePoints(int a) {
		this.atb += a;
	}

	public void setHairStyle(PlayerHair ph) {
		this.ph = ph;
	}

	public void addKi(int k) {
		// Ki is kept between 0 and max ki.
		this.ki += k;
		this.ki = Math.min(this.ki, this.getMaxKi());
		this.ki = Math.max(this.ki, 0);

		if (this.ki <= this.getMaxKi() / 12) {
		}
	}

	public void addGenki(int k) {
		this.genki += k;
		// Genki is capped at getMaxGenki here but has no floor; depGenki is the path that floors
		// it at 0.
		this.genki = Math.min(this.genki, this.getMaxGenki());
	}

	public void depGenki(int k) {
		this.genki -= k;
		this.genki = Math.max(this.genki, 0);
	}

	public void addStamina(int k) {
		// The zero check comes before clamping, so any drop to 0 or below breaks the guard for 100
		// ticks and ends blocking, even though stamina is then clamped to 0.
		this.sta += k;

		if (sta <= 0) {
			gaurdBreakTicks = 100;
			this.setBlocking(false);
		}

		sta = Math.min(sta, this.getMaxStamina());
		sta = Math.max(sta, 0);

		// At or below a twelfth of max stamina each change costs one genki; with max 200 that is
		// at 16 or less.
		if (sta <= this.getMaxStamina() / 12) {
			this.depGenki(1);
		}
	}

	public void setRace(Race r) {
		// Does nothing for the same race or while a character is active.
		if (this.r == r || chr != CharacterRegistry.SELF) {
			return;
		}

		this.r = r;
		// The order matters: hpmax, def and kimax are set before getMaxHp, getMaxStamina and
		// getMaxKi are read, so hp, stamina and ki refill to the new race's maximums.
		this.hpmax = r.hp;
		this.hp = this.getMaxHp();
		this.str = r.str;
		this.def = r.def;
		this.sta = this.getMaxStamina();
		this.kipow = r.kipow;
		this.kidef = r.kidef;
		this.kimax = r.kimax;
		this.ki = this.getMaxKi();
	}

	public void setRaceIndv(Race r) {
		// Changes only the race; stats and resources keep their current values.
		this.r = r;
	}

	public void addHP(int ad) {
		this.hp += ad;

		// At 0 HP or below the buff is removed, which through setBuff also sends a full appearance
		// update, and then each player gets a second appearance packet with the buff index -1.
		if (hp <= 0) {
			this.setBuff(null);

			for (ServerPlayerEntity p : this.server.func_184103_al().func_181057_v()) {
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), new PacketSendAppearance(this.getName(), RaceRegistry.findIndexFor(this.getRace()), RaceRegistry.findIndexFor(this.getForm()), (byte) this.getProg(), -1, CharacterRegistry.getCharacterId(this.getCharacter())));
			}
		}

		// HP is capped at max HP but has no lower bound, so it can stay negative.
		hp = Math.min(hp, this.getMaxHp());
	}

	public void setRelease(int amt) {
		this.release = amt;
	}

	public void release() {
		// Release rises one percent per call, capped at the lower of ki power and 100: with ki
		// power 30 it stops at 30.
		if (this.release < Math.min(getKiPower(), 100)) {
			this.release += 1;
		}
	}

	public void setStrength(int x) {
		this.str = x;
	}

	public void setDefense(int x) {
		this.def = x;
	}

	public void setHPStat(int x) {
		this.hpmax = x;
	}

	public void setKiPower(int x) {
		this.kipow = x;
	}

	public void setKiDefense(int x) {
		this.kidef = x;
	}

	public void setKiStat(int x) {
		this.kimax = x;
	}

	public void setAttributePoints(int x) {
		this.atb = x;
	}

	public void setForm(Transformation t) {
		this.t = t;
	}

	public void setCharacter(Character c) {
		this.chr = c;

		this.refreshAppearance();
	}

	/**
	 * Chat colour and style codes; toString gives the section sign followed by the code character,
	 * which is how the addExp messages colour their text.
	 */
	public static enum ChatFormatting {
		BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), OBFUSCATED('k', true), BOLD('l', true), STRIKETHROUGH('m', true), UNDERLINE('n', true), ITALIC('o', true), RESET('r');

		/**
		 * Matches a section sign followed by any code character of this enum, in either case.
		 */
		private static final Pattern field_225046_y = Pattern.compile("(?i)§[0-9A-FK-OR]");
		private final char field_225047_z;
		private final boolean field_225042_A;
		private final String field_225043_B;

		private ChatFormatting(char symbol) {
			this(symbol, false);
		}

		private ChatFormatting(char symbol, boolean isFormat) {
			this.field_225047_z = symbol;
			this.field_225042_A = isFormat;
			// The formatted prefix is built once per constant and returned by toString.
			this.field_225043_B = "\u00a7" + symbol;
		}

		public char func_225041_a() {
			return this.field_225047_z;
		}

		public String func_225038_b() {
			return this.name().toLowerCase(Locale.ROOT);
		}

		public String toString() {
			return this.field_225043_B;
		}
	}

	public int getMaxComboString() {
		return 3;
	}

	public void sendPacket(BiConsumer<?, PacketBuffer> packet) {
		// The target supplier calls getPlayer at send time, so it follows the player's current
		// entity.
		NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> this.getPlayer()), packet);
	}

	public int getComboString() {
		return comboString;
	}

	public boolean shouldComboAttack() {
		// True from the third hit on; addToCombo lets the count reach 4 before it goes back to 0.
		return comboString >= getMaxComboString();
	}

	public void addToCombo() {
		// Each hit restarts the 40-tick combo timeout that tick counts.
		comboTimeout = 0;
		// The count goes 0, 1, 2, 3, 4 and then back to 0 on the next call, without counting that
		// call as a hit.
		if (comboString > getMaxComboString()) {
			comboString = 0;
			return;
		}

		comboString++;
	}

	/**
	 * tick sets an 8-tick cycle for regen and drains, tick2 a 60-tick cycle for the charge sound,
	 * tick3 a 4-tick cycle for charging gains, and sec a 20-tick cycle for cooldowns.
	 */
	int tick = 0;
	int tick2 = 0;
	int tick3 = 0;
	int sec = 0;
	int comboTimeout = 0;

	public void tick() {
		PlayerEntity pe = server.func_184103_al().func_177451_a(holder);

		tick++;

		if (this.isCharging()) {
			chargeticks++;

			tick2++;
		}

		// tick3 keeps rising while not charging and is reset only when a charge gain happens, so
		// the first tick of a new charge gains ki at once.
		tick3++;

		if (gaurdBreakTicks > 0) {
			gaurdBreakTicks--;

			// Stamina refills to max the moment the guard break ends.
			if (gaurdBreakTicks <= 0) {
				this.sta = getMaxStamina();
			}
		}

		if (blocking) {
			blockingTicks++;
		}

		if (noBlockTicks > 0) {
			noBlockTicks--;
		}

		sec++;

		if (sec >= 20) {
			sec = 0;

			for (Skill s : cooldowns.keySet()) {
				if (cooldowns.get(s) > 0) {
					cooldowns.put(s, cooldowns.get(s) - 1);
				}
			}
		}

		if (comboString > 0) {
			comboTimeout++;
		}

		// Full ki in base form builds one genki per tick, up to the genki cap.
		if (ki >= getMaxKi() && t == null) {
			this.addGenki(1);
		}

		// This check runs before tick is reset below, so the drain happens once per 8-tick cycle.
		// Example: multiplier 2 and kidef 16 give -2 / 2 = -1, then min(-1, -2) = -2, then /2 =
		// -1, which drains 1 genki; multiplier 50 gives -25, then -12 by integer division, which
		// drains 12.
		if (tick >= 8 && this.getForm() != null) {
			if (genki > 0) {
				this.depGenki(-(Math.min((int) (-getForm().getMultiplier() / Math.sqrt(Math.sqrt(kidef))), -2) / 2));
			}
		}

		if (tick3 >= 4) {

			if (this.isCharging()) {
				this.release();
				// Each charge step gains a 120th of max ki, at least 1: an HP-independent ki stat
				// of 30 means max ki 600 and 5 per step.
				this.addKi(Math.max(getMaxKi() / 120, 1));
				tick3 = 0;
			}
		}
		
		// Kaio-ken costs 2 HP at tick 4 and another 2 at tick 8, so 4 HP per cycle; dropping below
		// a quarter of max HP ends the buff here.
		if (tick == 4 && this.getBuff() == SkillRegistry.bKaioKen) {
			this.addHP(-2);
			
			if (this.getHp() < this.getMaxHp() / 4) {
				this.setBuff(null);
				
				for(ServerPlayerEntity p : this.server.func_184103_al().func_181057_v()) {
					NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), new PacketSendAppearance(this.getName(), RaceRegistry.findIndexFor(this.getRace()), RaceRegistry.findIndexFor(this.getForm()), (byte) this.getProg(), -1, CharacterRegistry.getCharacterId(this.getCharacter())));
				}
			}
		}

		if (tick >= 8) {

			if (this.getBuff() == SkillRegistry.bKaioKen) {
				this.addHP(-2);
			} else {
				// Without Kaio-ken, stamina regains an 80th of max each cycle, at least 1.
				this.addStamina(Math.max(1, (this.getMaxStamina() / 80)));
			}

			tick = 0;

			int mult = 1;

			// The regen multiplier is 1 plus the amplifier of this active potion effect on the
			// player.
			if (pe.func_70660_b(Effects.field_76428_l) != null) {
				mult += (pe.func_70660_b(Effects.field_76428_l).func_76458_c());
			}

			if (this.getBuff() != SkillRegistry.bKaioKen) {
				// HP regeneration is skipped under Kaio-ken and needs this value on the player
				// above 16; the race decides the amount from max HP.
				if (this.getPlayer().func_71024_bL().func_75116_a() > 16) {
					this.addHP(r.getHealthRegenerated(this.getMaxHp()) * mult);
				}
			}
		}

		if (tick2 >= 60) {
			if (this.isCharging()) {
				pe.field_70170_p.func_184148_a(null, pe.func_180425_c().func_177958_n(), pe.func_180425_c().func_177956_o(), pe.func_180425_c().func_177952_p(), SoundsDBS.CHARGE, SoundCategory.PLAYERS, 1, 1);
			}

			tick2 = 0;
		}

		// A combo left without a new hit for 40 ticks is dropped, along with its target.
		if (comboTimeout >= 40) {
			comboTimeout = 0;
			comboString = 0;
			combo = null;
		}

		// Once genki is gone, a form drains ki instead, by the same multiplier and kidef formula
		// as the genki drain but with a floor of 1 per tick.
		if (t != null) {
			if (genki <= 0) {
				this.addKi(Math.min((int) (-t.getMultiplier() / Math.sqrt(Math.sqrt(kidef))), -1));
			}
		}

		// At or below a twelfth of max ki the form is dropped and the appearance is sent; this
		// check runs every tick while ki stays that low.
		if (ki <= this.getMaxKi() / 12) {
			this.setForm(null);

			for (ServerPlayerEntity p : this.server.func_184103_al().func_181057_v()) {
				NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> p), new PacketSendAppearance(this.getPlayer().func_200200_C_().getString(), RaceRegistry.findIndexFor(this.getRace()), RaceRegistry.findIndexFor(this.getForm()), (byte) 93, SkillRegistry.findIndexFor(this.getBuff()), CharacterRegistry.getCharacterId(this.getCharacter())));
			}
		}

		if (this.t == RaceRegistry.ULTRA_INSTINCT) {
			this.depGenki(2);
			this.addStamina(-2);
		}

		// While this check on the player holds in the Yardrat dimension type, the player gains 3
		// exp every tick.
		if (pe.func_70051_ag() && pe.field_71093_bK == YardratType.getDimensionType()) {
			this.addExp(3);
		}

		if (pe != null) {
			if (pe.func_70089_S()) {
				for (Quest q : quests) {
					boolean break2 = false;

					// At most one task is completed per tick across all quests, because the first
					// match ends both loops. A QuestTaskLevel matches once its level is reached.
					for (QuestTask qt : q.getQuestTasks()) {
						if (qt instanceof QuestTaskTravel) {
							BlockPos p1 = ((QuestTaskTravel) qt).getTarget();
							// Travel tasks compare X and Z only: the player's position is
							// flattened to Y 0 and must be within 5 blocks of the target.
							BlockPos p2 = new BlockPos(pe.func_180425_c().func_177958_n(), 0, pe.func_180425_c().func_177952_p());

							if (Math.sqrt(p1.func_177951_i(p2)) < 5) {
								qt.setProgress(1);
								break2 = true;
								break;
							}
						}

						if (qt instanceof QuestTaskTravelBiome) {
							if (((QuestTaskTravelBiome) qt).getTarget() == pe.field_70170_p.func_226691_t_(pe.func_180425_c())) {
								qt.setProgress(1);
								break2 = true;
								break;
							}
						}

						if (qt instanceof QuestTaskTravelInDimension) {
							BlockPos p1 = ((QuestTaskTravelInDimension) qt).getTarget();
							BlockPos p2 = new BlockPos(pe.func_180425_c().func_177958_n(), 0, pe.func_180425_c().func_177952_p());

							// Same 5-block test as the plain travel task, but it must also be in
							// the task's dimension.
							if (Math.sqrt(p1.func_177951_i(p2)) < 5 && ((QuestTaskTravelInDimension) qt).getDimension() == pe.field_71093_bK) {
								qt.setProgress(1);
								break2 = true;
								break;
							}
						}

						if (qt instanceof QuestTaskLevel) {
							// Level tasks take the current level as their progress on every tick
							// they are reached.
							qt.setProgress(level);
							if (qt.isComplete()) {
								break2 = true;
								break;
							}
						}
					}

					if (break2) {
						break;
					}
				}
			}
		}

	}

	public void refreshAppearance() {
		for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
			// Each online player gets the full appearance and then the hair from getHairStyle, so
			// a chosen character's hair is sent instead of the player's own.
			PacketSendAppearance psa = new PacketSendAppearance(this.getName(), RaceRegistry.findIndexFor(this.getRace()), RaceRegistry.findIndexFor(this.getForm()), (byte) this.getProg(), SkillRegistry.findIndexFor(this.getBuff()), CharacterRegistry.getCharacterId(chr));

			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> spe), psa);

			PacketSendHair psh = new PacketSendHair(this.getName(), this.getHairStyle().compile());

			NetworkManager.inst.send(PacketDistributor.PLAYER.with(() -> spe), psh);
		}
	}

	@Override
	public UUID getOwnerID() {
		return holder;
	}

	public Character getCharacter() {
		return chr;
	}

	/**
	 * Mashes are only stored here; add, set and get are the only uses.
	 */
	public void addMash(int i) {
		mashes += i;
	}

	public void setMash(int i) {
		mashes = i;
	}

	public int getMashes() {
		return mashes;
	}
}
