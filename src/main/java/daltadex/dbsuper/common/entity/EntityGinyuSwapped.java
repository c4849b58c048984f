/*
 * Defines a hostile "Ginyu (Body Changed)" entity on DynamicEntityDBS, whose constructor takes no
 * texture path, with fixed stats of 3000 health and 65 attack.
 */
package daltadex.dbsuper.common.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class EntityGinyuSwapped extends DynamicEntityDBS {
	
	public EntityGinyuSwapped(EntityType<EntityGinyuSwapped> type, World w) {
		super(type, w, "Ginyu (Body Changed)");
		// The same name string goes both to the parent constructor and, wrapped in a
		// StringTextComponent, to func_200203_b.
		this.func_200203_b(new StringTextComponent("Ginyu (Body Changed)"));
	}

	public boolean hostile() {
		return true;
	}

	protected double getMaxHP() {
		return 3000;
	}

	protected double getATK() {
		return 65;
	}
}
