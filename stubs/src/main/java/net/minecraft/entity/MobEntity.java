// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an entity with AI goals, a target, navigation and interaction.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected LookController field_70749_g;
	protected PathNavigator field_70699_by;
	private LivingEntity attackTarget;
	private boolean persistent;
	private boolean noAI;
	private boolean aggressive;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		this.field_70749_g = new LookController(this);
		this.field_70699_by = new PathNavigator(this, world);
		if (world != null && !world.field_72995_K)
			this.func_184651_r();
	}

	/** Adds the AI goals (server side only). */
	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	public LookController func_70671_ap() {
		return field_70749_g;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public LivingEntity func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(LivingEntity target) {
		this.attackTarget = target;
	}

	public void func_110163_bv() {
		this.persistent = true;
	}

	public boolean func_104002_bU() {
		return persistent;
	}

	public void func_94061_f(boolean noAI) {
		this.noAI = noAI;
	}

	public boolean func_175446_cd() {
		return noAI;
	}

	public void func_191989_p(float forward) {
		this.field_191988_bg = forward;
	}

	public void func_213395_q(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean func_213398_dR() {
		return aggressive;
	}

	public int func_70646_bf() {
		return 40;
	}

	/** Hits the target with the attack-damage attribute. */
	@Override
	public boolean func_70652_k(Entity target) {
		IAttributeInstance dmg = func_110148_a(SharedMonsterAttributes.field_111264_e);
		float amount = dmg == null ? 0.0F : (float) dmg.func_111126_e();
		// Only the attribute's value is dealt in this stub; the game's mob attack also adds
		// enchantment damage, knock-back and fire.
		return target.func_70097_a(DamageSource.func_76358_a(this), amount);
	}

	// ----- interaction -----
	@Override
	public final boolean func_184230_a(PlayerEntity player, Hand hand) {
		if (!func_70089_S())
			return false;
		// Goes straight to the mob's handler in this stub; the game first handles attaching or
		// removing a lead.
		return func_184645_a(player, hand);
	}

	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	// ----- AI -----
	/** Runs the target and goal selectors, the navigator and the look controller. */
	protected void func_70626_be() {
		// Only these four run in this stub; the game's AI step also updates sensing and the move
		// and jump controllers.
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		field_70699_by.func_75501_e();
		field_70749_g.func_75649_a();
	}

	@Override
	public void func_70636_d() {
		if (noAI)
			return;
		field_70701_bs = field_70702_br = field_191988_bg = 0;
		if (field_70170_p != null && !field_70170_p.field_72995_K)
			func_70626_be();
		super.func_70636_d();
	}
}
