/*
 * Defines a non-hostile Vegeta variant with 10000 maximum health and 100 attack that fires beam ki
 * blasts. It replaces the goal setup: its target selector picks only EntityJeice, and it melees or
 * shoots at whatever target it has.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.util.KiTypes;

public class EntityVegetaV3 extends EntityEnemyDBS {

	public EntityVegetaV3(EntityType<EntityVegetaV3> type, World worldIn) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/vegetas3.png"), worldIn, "Vegeta");
		this.func_200203_b(new StringTextComponent("Vegeta"));
		this.r = RaceRegistry.SAIYAN;
		this.pose = RaceRegistry.SUPER_SAIYAN_2;
	}

	@Override
	public KiTypes getDefaultKiType() {
		return KiTypes.BEAM;
	}

	@Override
	public void func_70106_y() {
		// The flag is set through func_82142_c before delegating to the superclass, so it is
		// already in place when the inherited behaviour runs.
		func_82142_c(true);
		super.func_70106_y();
	}

	@Override
	public boolean hostile() {
		return false;
	}

	@Override
	protected double getMaxHP() {
		return 10000;
	}

	@Override
	protected double getATK() {
		return 100;
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers take precedence among goals that share control flags. Melee at 2 and the
		// ki blast goal at 3 both claim MOVE and LOOK, so they never run at the same time and
		// melee wins.
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, this.getSpeed(), false));
		this.field_70714_bg.func_75776_a(3, new GoalShootKiBlast(this, false));
		// The true argument requires line of sight before an EntityJeice can be chosen as a
		// target.
		this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, EntityJeice.class, true));
		this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, EntityJeice.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
	}
}
