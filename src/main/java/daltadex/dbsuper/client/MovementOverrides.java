package daltadex.dbsuper.client;

import net.minecraft.util.MovementInput;
import net.minecraft.util.math.Vec2f;

// Movement input that never reports any movement.
public class MovementOverrides extends MovementInput
{

	/**
	 * Always a zero vector, so anything reading this input sees no movement.
	 */
	@Override
	public Vec2f func_190020_b()
	{
		//returns 0 for the movment vector xD
		return new Vec2f(0.0F, 0.0F);
	}

}
