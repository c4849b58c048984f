// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an entity with health, attributes, effects, damage and movement.
package net.minecraft.entity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;

public abstract class LivingEntity extends Entity {
	private AbstractAttributeMap attributes;
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<Effect, EffectInstance>();
	private float health;
	private ItemStack mainHand, offHand;
	private LivingEntity revengeTarget;
	private Hand activeHand = Hand.MAIN_HAND;

	public int field_70737_aN;
	public int field_70738_aO;
	public int field_70725_aQ;
	public int field_70172_ad;
	protected float field_110153_bc;
	public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
	public float field_70721_aZ, field_184618_aE, field_184619_aG;
	public boolean field_82175_bq;
	public int field_110158_av;
	public float field_70733_aJ, field_70732_aI;
	public Hand field_184622_au;
	protected boolean field_70703_bu;
	public float field_70702_br, field_70701_bs, field_191988_bg;
	protected boolean field_70729_aU;
	private float aiMoveSpeed;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.func_110147_ax();
		this.health = this.func_110138_aP();
		this.field_70759_as = this.field_70177_z;
	}

	// ----- attributes -----
	/** Registers the attributes; subclasses add theirs after calling super. */
	protected void func_110147_ax() {
		AbstractAttributeMap map = func_110140_aT();
		map.func_111150_b(SharedMonsterAttributes.field_111267_a);
		map.func_111150_b(SharedMonsterAttributes.field_111266_c);
		map.func_111150_b(SharedMonsterAttributes.field_111263_d);
		map.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public AbstractAttributeMap func_110140_aT() {
		if (attributes == null)
			attributes = new AbstractAttributeMap();
		return attributes;
	}

	/** The entity's value of an attribute, or null if it is not registered. */
	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return func_110140_aT().func_111151_a(attribute);
	}

	private double attr(IAttribute a, double fallback) {
		IAttributeInstance i = func_110148_a(a);
		return i == null ? fallback : i.func_111126_e();
	}

	// ----- health -----
	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) attr(SharedMonsterAttributes.field_111267_a, 20.0D);
	}

	/**
	 * No heal event is posted here, unlike Forge, where healing goes through an event that can
	 * change or cancel the amount.
	 */
	public void func_70691_i(float amount) {
		if (func_110143_aJ() > 0.0F)
			func_70606_j(func_110143_aJ() + amount);
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && func_110143_aJ() > 0.0F;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	public boolean func_70104_M() {
		return func_70089_S() && !func_175149_v();
	}

	public boolean func_70631_g_() {
		return false;
	}

	// ----- potion effects -----
	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public Map<Effect, EffectInstance> func_193076_bZ() {
		return effects;
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	public boolean func_70644_a(Effect effect) {
		return effects.containsKey(effect);
	}

	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old == null) {
			effects.put(effect.func_188419_a(), effect);
			return true;
		}
		return old.func_199308_a(effect);
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	public boolean func_195061_cb() {
		boolean any = !effects.isEmpty();
		effects.clear();
		return any;
	}

	/** Counts every effect down and applies the ones with an effect over time. */
	protected void func_70679_bo() {
		Iterator<EffectInstance> it = effects.values().iterator();
		while (it.hasNext()) {
			EffectInstance e = it.next();
			// Only regeneration acts in this stub; every other effect just counts down, whereas in
			// the game each effect's own tick applies it.
			if (e.func_188419_a() == Effects.field_76428_l) {
				int every = 50 >> e.func_76458_c();
				if ((every <= 0 || e.func_76459_b() % every == 0) && func_110143_aJ() < func_110138_aP())
					func_70691_i(1.0F);
			}
			if (!e.tickDown())
				it.remove();
		}
	}

	// ----- held items and hands -----
	private static ItemStack empty() {
		return ItemStack.field_190927_a;
	}

	public ItemStack func_184586_b(Hand hand) {
		ItemStack s = hand == Hand.OFF_HAND ? offHand : mainHand;
		return s == null ? empty() : s;
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.OFF_HAND)
			offHand = stack;
		else
			mainHand = stack;
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(Hand.MAIN_HAND);
	}

	public ItemStack func_184592_cb() {
		return func_184586_b(Hand.OFF_HAND);
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public HandSide func_184591_cq() {
		// Always the right hand in this stub, whereas in the game the subclass reports its main
		// arm.
		return HandSide.RIGHT;
	}

	public int func_184605_cv() {
		// This stub tracks no item use: the count is always 0 and no hand is ever active.
		return 0;
	}

	public boolean func_184587_cr() {
		return false;
	}

	public void func_184609_a(Hand hand) {
		this.field_82175_bq = true;
		this.field_110158_av = 0;
		this.field_184622_au = hand;
	}

	public float func_70678_g(float partialTicks) {
		float d = field_70733_aJ - field_70732_aI;
		if (d < 0.0F)
			d += 1.0F;
		return field_70732_aI + d * partialTicks;
	}

	public boolean func_213453_ef() {
		return func_225608_bj_();
	}

	/**
	 * Never on a ladder in this stub; the game checks the block the entity is in.
	 */
	public boolean func_70617_f_() {
		return false;
	}

	public java.util.Random func_70681_au() {
		return field_70146_Z;
	}

	public void func_70637_d(boolean jumping) {
		this.field_70703_bu = jumping;
	}

	/** Line of sight between the eyes: no non-air block on the line. */
	public boolean func_70685_l(Entity other) {
		double x0 = func_226277_ct_(), y0 = func_226280_cw_(), z0 = func_226281_cx_();
		double x1 = other.func_226277_ct_(), y1 = other.func_226280_cw_(), z1 = other.func_226281_cx_();
		double len = Math.sqrt((x1 - x0) * (x1 - x0) + (y1 - y0) * (y1 - y0) + (z1 - z0) * (z1 - z0));
		// Samples the line at about four points per block instead of the game's exact block ray
		// trace, so a block the line only clips between two samples is not seen.
		int steps = (int) Math.ceil(len * 4.0D);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			if (isSolidAt(x0 + (x1 - x0) * t, y0 + (y1 - y0) * t, z0 + (z1 - z0) * t))
				return false;
		}
		return true;
	}

	// ----- combat -----
	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(LivingEntity target) {
		this.revengeTarget = target;
	}

	/** Damage from a source: fires attack, hurt, damage, knock-back and death events (Forge bus). */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F)
			return false;
		boolean knock = true;
		if ((float) field_70172_ad > 10.0F) {
			if (amount <= field_110153_bc)
				return false;
			float extra = amount - field_110153_bc;
			field_110153_bc = amount;
			amount = extra;
			knock = false;
		} else {
			field_110153_bc = amount;
			field_70172_ad = 20;
			field_70737_aN = field_70738_aO = 10;
		}
		if (!func_70665_d(source, amount))
			return false;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof LivingEntity)
			func_70604_c((LivingEntity) attacker);
		if (knock && attacker != null) {
			double dx = attacker.func_226277_ct_() - func_226277_ct_();
			double dz = attacker.func_226281_cx_() - func_226281_cx_();
			while (dx * dx + dz * dz < 1.0E-4D) {
				dx = (Math.random() - Math.random()) * 0.01D;
				dz = (Math.random() - Math.random()) * 0.01D;
			}
			func_70653_a(attacker, 0.4F, dx, dz);
			field_70133_I = true;
		}
		if (func_110143_aJ() <= 0.0F) {
			if (!MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
				func_70645_a(source);
		}
		return true;
	}

	/** Applies hurt and damage events and lowers the health; false if an event cancelled it. */
	protected boolean func_70665_d(DamageSource source, float amount) {
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		amount = hurt.getAmount();
		if (amount <= 0)
			return true;
		// Nothing reduces the amount between the two events in this stub; the game applies armor,
		// resistance and absorption there.
		LivingDamageEvent dmg = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(dmg))
			return false;
		amount = dmg.getAmount();
		if (amount != 0.0F)
			func_70606_j(func_110143_aJ() - amount);
		return true;
	}

	/** Pushes away from the source (ratios point from this entity toward the source). */
	@Override
	public void func_70653_a(Entity source, float strength, double xRatio, double zRatio) {
		LivingKnockBackEvent event = new LivingKnockBackEvent(this, source, strength, xRatio, zRatio);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		strength = event.getStrength();
		xRatio = event.getRatioX();
		zRatio = event.getRatioZ();
		// Resistance scales the strength in this stub; in 1.15 it is instead the chance that no
		// knock-back happens at all.
		strength = (float) ((double) strength * (1.0D - attr(SharedMonsterAttributes.field_111266_c, 0)));
		if (strength > 0.0F) {
			field_70160_al = true;
			double len = Math.sqrt(xRatio * xRatio + zRatio * zRatio);
			if (len < 1.0E-4D)
				return;
			Vec3d m = func_213322_ci();
			double vx = m.field_72450_a / 2.0D - xRatio / len * strength;
			double vz = m.field_72449_c / 2.0D - zRatio / len * strength;
			double vy = field_70122_E ? Math.min(0.4D, m.field_72448_b / 2.0D + strength) : m.field_72448_b;
			func_213293_j(vx, vy, vz);
		}
	}

	/** Called once when killed (after the death event was not cancelled). */
	public void func_70645_a(DamageSource cause) {
		// Only marks the entity dead in this stub; the game's version also drops loot and tells
		// the killer.
		this.field_70729_aU = true;
	}

	/** Counts the death time; the body is removed after 20 ticks. */
	protected void func_70609_aI() {
		++field_70725_aQ;
		if (field_70725_aQ >= 20 && !field_70128_L)
			func_70106_y();
	}

	public boolean func_70652_k(Entity target) {
		return false;
	}

	// ----- movement -----
	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	/** Stand-in: how far a full forward input moves per tick for each unit of AI move speed. */
	public static final double MOVE_FACTOR = 2.92D;

	/** Stand-in helper: blocks moved in one tick when both move speed and forward input are this speed. */
	public double stepLength(float speed) {
		return MOVE_FACTOR * speed * speed;
	}

	/** Stand-in helper: a move speed with slowness applied (15% slower per level). */
	public float effectiveMoveSpeed(double speed) {
		EffectInstance slow = func_70660_b(Effects.field_76421_d);
		if (slow != null)
			speed *= Math.max(0.0D, 1.0D - 0.15D * (slow.func_76458_c() + 1));
		return (float) speed;
	}

	@Override
	public float func_70079_am() {
		return field_70759_as;
	}

	@Override
	public void func_70034_d(float yaw) {
		this.field_70759_as = yaw;
	}

	protected void func_70664_aZ() {
		Vec3d m = func_213322_ci();
		func_213293_j(m.field_72450_a, 0.42D, m.field_72449_c);
		field_70160_al = true;
	}

	/** Movement for one tick: strafe/forward input turns into motion, then gravity and drag. */
	public void func_213352_e(Vec3d input) {
		double speed = func_70689_ay();
		double fwd = input.field_72449_c, str = input.field_72450_a;
		double len = Math.sqrt(fwd * fwd + str * str);
		Vec3d m = func_213322_ci();
		if (len > 1.0E-4D && speed > 0) {
			if (len < 1.0D)
				len = 1.0D;
			// The input becomes motion at speed times MOVE_FACTOR, with no block slipperiness or
			// air friction as in the game's travel.
			fwd = fwd / len * speed * MOVE_FACTOR;
			str = str / len * speed * MOVE_FACTOR;
			double s = Math.sin(Math.toRadians(field_70177_z)), c = Math.cos(Math.toRadians(field_70177_z));
			m = new Vec3d(str * c - fwd * s, m.field_72448_b, fwd * c + str * s);
			func_213317_d(m);
		}
		func_213315_a(MoverType.SELF, func_213322_ci());
		m = func_213322_ci();
		double drag = field_70122_E ? 0.546D : 0.91D;
		double vy = func_189652_ae() ? m.field_72448_b * 0.98D : (m.field_72448_b - 0.08D) * 0.98D;
		if (field_70122_E && vy < 0)
			vy = 0;
		func_213293_j(m.field_72450_a * drag, vy, m.field_72449_c * drag);
	}

	/** Everything living does each tick after the event: effects, AI (mobs), movement. */
	public void func_70636_d() {
		if (field_70703_bu && field_70122_E)
			func_70664_aZ();
		func_213352_e(new Vec3d(field_70702_br, field_70701_bs, field_191988_bg));
	}

	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
			return;
		super.func_70071_h_();
		field_70760_ar = field_70761_aq;
		field_70758_at = field_70759_as;
		field_70732_aI = field_70733_aJ;
		field_184618_aE = field_70721_aZ;
		if (field_70737_aN > 0)
			--field_70737_aN;
		if (field_70172_ad > 0)
			--field_70172_ad;
		if (func_110143_aJ() <= 0.0F) {
			func_70609_aI();
			func_213352_e(new Vec3d(0, 0, 0));
			return;
		}
		func_70679_bo();
		if (field_82175_bq && ++field_110158_av >= 6) {
			field_110158_av = 0;
			field_82175_bq = false;
		}
		field_70733_aJ = field_82175_bq ? field_110158_av / 6.0F : 0.0F;
		double x0 = func_226277_ct_(), z0 = func_226281_cx_();
		func_70636_d();
		double dx = func_226277_ct_() - x0, dz = func_226281_cx_() - z0;
		float moved = (float) Math.min(1.0D, Math.sqrt(dx * dx + dz * dz) * 4.0D);
		field_70721_aZ += (moved - field_70721_aZ) * 0.4F;
		field_184619_aG += field_70721_aZ;
		field_70761_aq = field_70177_z;
	}
}
