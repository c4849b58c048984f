// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a numeric tag.
package net.minecraft.nbt;

/** The getters convert the tag's number as a cast would. */
public abstract class NumberNBT implements INBT {
	protected NumberNBT() {
	}

	/** getLong */
	public long func_150291_c() {
		return func_209908_j().longValue();
	}

	/** getInt */
	public int func_150287_d() {
		return func_209908_j().intValue();
	}

	/** getShort */
	public short func_150289_e() {
		return func_209908_j().shortValue();
	}

	/** getByte */
	public byte func_150290_f() {
		return func_209908_j().byteValue();
	}

	/** getDouble */
	public double func_150286_g() {
		return func_209908_j().doubleValue();
	}

	/** getFloat */
	public float func_150288_h() {
		return func_209908_j().floatValue();
	}

	/** getAsNumber */
	public abstract Number func_209908_j();

	@Override
	public String toString() {
		return String.valueOf(func_209908_j());
	}
}
