// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a player (name, abilities, chat log, attack, interaction, tick events).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class PlayerEntity extends LivingEntity {
	/** Stand-in only: every message sent to this player (func_145747_a), in order. */
	public final List<ITextComponent> chatLog = new ArrayList<ITextComponent>();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private final String name;
	private final Set<PlayerModelPart> modelParts = EnumSet.allOf(PlayerModelPart.class);
	private boolean fallFlying;
	public int field_71068_ca;
	public float field_71106_cc;

	protected PlayerEntity(World world, String name, UUID id) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
		this.field_96093_i = id;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
	}

	// ----- identity -----
	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	@Override
	public ITextComponent func_145748_c_() {
		ITextComponent custom = func_200201_e();
		return custom != null ? custom : func_200200_C_();
	}

	public String getNameString() {
		return name;
	}

	@Override
	public float func_70047_e() {
		// This value is fixed here. In Minecraft the eye height follows the pose, for example 1.27
		// when crouching.
		return 1.62F;
	}

	// ----- chat (ICommandSource) -----
	@Override
	public void func_145747_a(ITextComponent message) {
		chatLog.add(message);
	}

	@Override
	public boolean func_195039_a() {
		return true;
	}

	@Override
	public boolean func_195040_b() {
		return true;
	}

	@Override
	public boolean func_195041_r_() {
		return true;
	}

	// ----- abilities and state -----
	public boolean func_184812_l_() {
		return field_71075_bZ.field_75098_d;
	}

	@Override
	public boolean func_175149_v() {
		// This is always false in this stub, while in Minecraft it depends on the player's game
		// mode.
		return false;
	}

	public FoodStats func_71024_bL() {
		return field_71100_bB;
	}

	public boolean func_175148_a(PlayerModelPart part) {
		return modelParts.contains(part);
	}

	public void setModelPart(PlayerModelPart part, boolean shown) {
		if (shown)
			modelParts.add(part);
		else
			modelParts.remove(part);
	}

	public void func_71016_p() {
		this.field_71075_bZ.field_75100_b = field_71075_bZ.field_75101_c && field_71075_bZ.field_75100_b;
	}

	public boolean func_184613_cA() {
		return fallFlying;
	}

	public void func_226567_ej_() {
		this.fallFlying = true;
	}

	public void func_226568_ek_() {
		this.fallFlying = false;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		return super.func_180431_b(source) || field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i)
			return false;
		return super.func_70097_a(source, amount);
	}

	/** A dead player stays in its world (it is not removed after the death time). */
	@Override
	protected void func_70609_aI() {
		++field_70725_aQ;
	}

	// ----- attack and interaction -----
	/** Attacks the target with the attack-damage attribute (after AttackEntityEvent, which may cancel). */
	public void func_71059_n(Entity target) {
		if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target)))
			return;
		if (target == null || target.field_70128_L)
			return;
		// This stub deals flat attribute damage only. Minecraft also scales it by the attack
		// cooldown and adds critical, sweep and enchantment effects.
		IAttributeInstance attr = func_110148_a(SharedMonsterAttributes.field_111264_e);
		float damage = attr == null ? 1.0F : (float) attr.func_111126_e();
		if (damage > 0.0F)
			target.func_70097_a(DamageSource.func_76365_a(this), damage);
	}

	/** Right click on an entity: the entity handles it (mobs through func_184645_a). */
	public ActionResultType func_190775_a(Entity target, Hand hand) {
		if (func_175149_v())
			return ActionResultType.PASS;
		return target.func_184230_a(this, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
	}

	// ----- tick -----
	/** Posts PlayerTickEvent START, runs the living tick, then posts PlayerTickEvent END. */
	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		field_70759_as = field_70177_z;
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** livingTick: a player walks at the speed of its movement-speed attribute. */
	@Override
	public void func_70636_d() {
		func_70659_e((float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		super.func_70636_d();
	}

	/** Players move by their own motion; flying players have no gravity. */
	@Override
	public boolean func_189652_ae() {
		return super.func_189652_ae() || field_71075_bZ.field_75100_b;
	}
}
