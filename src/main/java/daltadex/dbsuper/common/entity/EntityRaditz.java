/*
 * A hostile Raditz entity that can keep the player who spawned it pinned in place; it has race
 * SAIYAN, pose SUPER_SAIYAN_3, a pink ki colour, 150 HP and 20 attack.
 */
package daltadex.dbsuper.common.entity;

import java.awt.Color;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import daltadex.dbsuper.common.RaceRegistry;

public class EntityRaditz extends EntityEnemyDBS{

	/**
	 * Starts false, so pinning stays off until other code sets this public flag.
	 */
	public boolean holdInPlace = false;

	public EntityRaditz(EntityType<EntityRaditz> type, World world) {
		super(type, new ResourceLocation("drgnblckspr", "textures/entity/raditz.png"), world, "Raditz");
		this.func_200203_b(new StringTextComponent("Raditz"));
		this.pose = RaceRegistry.SUPER_SAIYAN_3;
		r = RaceRegistry.SAIYAN;
	}

	@Override
	public Color getKiColor() {
		return Color.PINK;
	}

	@Override public boolean hostile() {
		return true;
	}

	@Override
	public void func_70071_h_() {
		// keep the spawning player pinned to this entity's position
		if(spawner != null && holdInPlace) {
			// The player is looked up from spawner on each call and skipped when none is found;
			// super.func_70071_h_() runs afterwards in every case.
			PlayerEntity player = field_70170_p.func_217371_b(spawner);
			if(player != null) {
				player.func_70634_a(func_180425_c().func_177958_n(), func_180425_c().func_177956_o(), func_180425_c().func_177952_p());
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected double getMaxHP() {
		return 150;
	}

	@Override
	protected double getATK() {
		return 20;
	}

}
