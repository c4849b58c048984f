// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a numeric tag.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
	protected NumberNBT() {
	}

	/** getLong */
	public abstract long func_150291_c();

	/** getInt */
	public abstract int func_150287_d();

	/** getShort */
	public abstract short func_150289_e();

	/** getByte */
	public abstract byte func_150290_f();

	/** getDouble */
	public abstract double func_150286_g();

	/** getFloat */
	public abstract float func_150288_h();

	/** getAsNumber */
	public abstract Number func_209908_j();

	@Override
	public String toString() {
		return String.valueOf(func_209908_j());
	}
}
