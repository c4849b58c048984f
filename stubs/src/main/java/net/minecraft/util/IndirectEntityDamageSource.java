// Stand-in for the host (Minecraft 1.15.2 / Forge 31): damage by a projectile (immediate) on behalf of another entity (true source).
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class IndirectEntityDamageSource extends EntityDamageSource {
	private final Entity indirectEntity;

	public IndirectEntityDamageSource(String damageType, Entity source, Entity indirectEntity) {
		super(damageType, source);
		this.indirectEntity = indirectEntity;
	}

	@Override
	public Entity func_76364_f() {
		return field_76386_o;
	}

	@Override
	public Entity func_76346_g() {
		return indirectEntity;
	}

	@Override
	public ITextComponent func_151519_b(LivingEntity victim) {
		Entity by = indirectEntity != null ? indirectEntity : field_76386_o;
		String name = by != null ? by.func_200200_C_().getString() : "?";
		// This stub gives fixed English text, where the game builds a translatable "death.attack."
		// message.
		return new StringTextComponent(victim.func_200200_C_().getString() + " was killed by " + name);
	}
}
