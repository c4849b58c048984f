// Stand-in for the host (Minecraft 1.15.2 / Forge 31): damage caused directly by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class EntityDamageSource extends DamageSource {
	protected final Entity field_76386_o;

	public EntityDamageSource(String damageType, Entity source) {
		super(damageType);
		this.field_76386_o = source;
	}

	@Override
	public Entity func_76346_g() {
		return field_76386_o;
	}

	@Override
	public boolean func_180136_u() {
		return field_76386_o instanceof PlayerEntity && ((PlayerEntity) field_76386_o).func_184812_l_();
	}

	@Override
	public Vec3d func_188404_v() {
		return field_76386_o != null ? field_76386_o.func_213303_ch() : null;
	}

	@Override
	public ITextComponent func_151519_b(LivingEntity victim) {
		String by = field_76386_o != null ? field_76386_o.func_200200_C_().getString() : "?";
		// This stub gives fixed English text, where the game translates "death.attack." plus the
		// type and can also name the attacker's held item.
		return new StringTextComponent(victim.func_200200_C_().getString() + " was slain by " + by);
	}
}
