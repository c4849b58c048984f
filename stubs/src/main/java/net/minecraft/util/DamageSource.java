// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the kind and cause of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
	public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
	public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
	public static final DamageSource field_76369_e = new DamageSource("inWall").func_76348_h();
	public static final DamageSource field_76366_f = new DamageSource("starve").func_76348_h().func_151518_m();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
	public static final DamageSource field_82727_n = new DamageSource("wither").func_76348_h();

	public final String field_76373_n;
	private boolean unblockable;
	private boolean creative;
	private boolean absolute;
	private boolean fire;
	private boolean projectile;
	private boolean explosion;
	private boolean magic;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	/** causeMobDamage */
	public static DamageSource func_76358_a(LivingEntity mob) {
		return new EntityDamageSource("mob", mob);
	}

	/** causeIndirectDamage */
	public static DamageSource func_188403_a(Entity source, LivingEntity indirect) {
		return new IndirectEntityDamageSource("mob", source, indirect);
	}

	/** causePlayerDamage */
	public static DamageSource func_76365_a(PlayerEntity player) {
		return new EntityDamageSource("player", player);
	}

	/** causeThrownDamage */
	public static DamageSource func_76356_a(Entity source, Entity indirect) {
		return new IndirectEntityDamageSource("thrown", source, indirect).func_76349_b();
	}

	/** causeExplosionDamage */
	public static DamageSource func_94539_a(LivingEntity cause) {
		// In the game, both branches are also marked as scaling with difficulty, and this stub has
		// no such flag.
		return (cause != null ? new EntityDamageSource("explosion.player", cause) : new DamageSource("explosion")).func_94540_d();
	}

	/** isProjectile */
	public boolean func_76352_a() {
		return projectile;
	}

	/** setProjectile */
	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	/** isExplosion */
	public boolean func_94541_c() {
		return explosion;
	}

	/** setExplosion */
	public DamageSource func_94540_d() {
		explosion = true;
		return this;
	}

	/** isUnblockable */
	public boolean func_76363_c() {
		return unblockable;
	}

	/** canHarmInCreative */
	public boolean func_76357_e() {
		return creative;
	}

	/** isDamageAbsolute */
	public boolean func_151517_h() {
		return absolute;
	}

	/** getImmediateSource */
	public Entity func_76364_f() {
		return func_76346_g();
	}

	/** getTrueSource */
	public Entity func_76346_g() {
		return null;
	}

	/** setDamageBypassesArmor */
	public DamageSource func_76348_h() {
		// The game also sets this source's hunger cost to zero here, and this stub keeps no hunger
		// cost.
		unblockable = true;
		return this;
	}

	/** setDamageAllowedInCreativeMode */
	public DamageSource func_76359_i() {
		creative = true;
		return this;
	}

	/** setDamageIsAbsolute */
	public DamageSource func_151518_m() {
		absolute = true;
		return this;
	}

	/** setFireDamage */
	public DamageSource func_76361_j() {
		fire = true;
		return this;
	}

	/** isFireDamage */
	public boolean func_76347_k() {
		return fire;
	}

	/** getDamageType */
	public String func_76355_l() {
		return field_76373_n;
	}

	/** isMagicDamage */
	public boolean func_82725_o() {
		return magic;
	}

	/** setMagicDamage */
	public DamageSource func_82726_p() {
		magic = true;
		return this;
	}

	/** isCreativePlayer */
	public boolean func_180136_u() {
		return false;
	}

	/** getDamageLocation */
	public Vec3d func_188404_v() {
		return null;
	}

	/** getDeathMessage */
	public ITextComponent func_151519_b(LivingEntity victim) {
		// This stub builds fixed English text. The game returns a translatable "death.attack."
		// plus type message with the victim's display name, or uses the ".player" variant that
		// also names the victim's last attacker when there is one.
		return new StringTextComponent(victim.func_200200_C_().getString() + " died (" + field_76373_n + ")");
	}

	@Override
	public String toString() {
		return "DamageSource(" + field_76373_n + ")";
	}
}
