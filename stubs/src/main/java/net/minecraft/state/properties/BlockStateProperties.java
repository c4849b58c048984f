// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the shared block-state properties.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties {
	/** POWERED */
	public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
}
