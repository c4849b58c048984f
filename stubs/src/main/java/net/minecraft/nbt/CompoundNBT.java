// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a compound tag (id 10), named tags with getters' defaults.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
	/**
	 * Keeps insertion order, so keys are written and printed in the order they were put. The real
	 * class uses a HashMap, which gives hash order.
	 */
	private final Map<String, INBT> tags = new LinkedHashMap<String, INBT>();

	public CompoundNBT() {
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		for (Map.Entry<String, INBT> e : tags.entrySet()) {
			out.writeByte(e.getValue().func_74732_a());
			if (e.getValue().func_74732_a() != 0) {
				out.writeUTF(e.getKey());
				e.getValue().func_74734_a(out);
			}
		}
		out.writeByte(0);
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	/** keySet */
	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	/** size */
	public int func_186856_d() {
		return tags.size();
	}

	/** isEmpty */
	public boolean isEmpty() {
		return tags.isEmpty();
	}

	/** put: returns the previous tag */
	public INBT func_218657_a(String key, INBT value) {
		if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	public void func_74774_a(String key, byte v) {
		tags.put(key, ByteNBT.func_229671_a_(v));
	}

	public void func_74777_a(String key, short v) {
		tags.put(key, ShortNBT.func_229701_a_(v));
	}

	public void func_74768_a(String key, int v) {
		tags.put(key, IntNBT.func_229692_a_(v));
	}

	public void func_74772_a(String key, long v) {
		tags.put(key, LongNBT.func_229698_a_(v));
	}

	/** putUniqueId: as two longs keyMost / keyLeast */
	public void func_186854_a(String key, UUID id) {
		func_74772_a(key + "Most", id.getMostSignificantBits());
		func_74772_a(key + "Least", id.getLeastSignificantBits());
	}

	/** getUniqueId */
	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	/** hasUniqueId */
	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	public void func_74776_a(String key, float v) {
		tags.put(key, FloatNBT.func_229689_a_(v));
	}

	public void func_74780_a(String key, double v) {
		tags.put(key, DoubleNBT.func_229684_a_(v));
	}

	public void func_74778_a(String key, String v) {
		tags.put(key, StringNBT.func_229705_a_(v));
	}

	public void func_74773_a(String key, byte[] v) {
		tags.put(key, new ByteArrayNBT(v));
	}

	public void func_74783_a(String key, int[] v) {
		tags.put(key, new IntArrayNBT(v));
	}

	public void func_197644_a(String key, long[] v) {
		tags.put(key, new LongArrayNBT(v));
	}

	public void func_74757_a(String key, boolean v) {
		func_74774_a(key, (byte) (v ? 1 : 0));
	}

	/** get: null if absent */
	public INBT func_74781_a(String key) {
		return tags.get(key);
	}

	/** getTagId: 0 if absent */
	public byte func_150299_b(String key) {
		INBT t = tags.get(key);
		return t == null ? 0 : t.func_74732_a();
	}

	/** contains(key) */
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** contains(key, type): type 99 matches any number */
	public boolean func_150297_b(String key, int type) {
		int id = func_150299_b(key);
		if (id == type) return true;
		if (type != 99) return false;
		return id >= 1 && id <= 6;
	}

	private NumberNBT number(String key) {
		INBT t = tags.get(key);
		return t instanceof NumberNBT ? (NumberNBT) t : null;
	}

	public byte func_74771_c(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150290_f();
	}

	public short func_74765_d(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150289_e();
	}

	public int func_74762_e(String key) {
		NumberNBT n = number(key);
		return n == null ? 0 : n.func_150287_d();
	}

	public long func_74763_f(String key) {
		NumberNBT n = number(key);
		return n == null ? 0L : n.func_150291_c();
	}

	public float func_74760_g(String key) {
		NumberNBT n = number(key);
		return n == null ? 0.0F : n.func_150288_h();
	}

	public double func_74769_h(String key) {
		NumberNBT n = number(key);
		return n == null ? 0.0D : n.func_150286_g();
	}

	/** getString: "" if absent or not a string */
	public String func_74779_i(String key) {
		INBT t = tags.get(key);
		return t instanceof StringNBT ? t.func_150285_a_() : "";
	}

	public byte[] func_74770_j(String key) {
		INBT t = tags.get(key);
		return t instanceof ByteArrayNBT ? ((ByteArrayNBT) t).func_150292_c() : new byte[0];
	}

	public int[] func_74759_k(String key) {
		INBT t = tags.get(key);
		return t instanceof IntArrayNBT ? ((IntArrayNBT) t).func_150302_c() : new int[0];
	}

	public long[] func_197645_o(String key) {
		INBT t = tags.get(key);
		return t instanceof LongArrayNBT ? ((LongArrayNBT) t).func_197652_h() : new long[0];
	}

	/** getCompound: the stored compound, or a new empty one (not stored) */
	public CompoundNBT func_74775_l(String key) {
		INBT t = tags.get(key);
		return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT();
	}

	/** getList(key, element type): the stored list, or a new empty one (not stored) */
	public ListNBT func_150295_c(String key, int type) {
		INBT t = tags.get(key);
		if (t instanceof ListNBT) {
			ListNBT l = (ListNBT) t;
			if (l.isEmpty() || l.func_230528_d__() == type) return l;
		}
		return new ListNBT();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	/** remove */
	public void func_82580_o(String key) {
		tags.remove(key);
	}

	/** copy: deep */
	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT c = new CompoundNBT();
		for (Map.Entry<String, INBT> e : tags.entrySet())
			c.tags.put(e.getKey(), e.getValue().func_74737_b());
		return c;
	}

	/** merge: copies the other's tags in, merging nested compounds */
	public CompoundNBT func_197643_a(CompoundNBT other) {
		for (Map.Entry<String, INBT> e : other.tags.entrySet()) {
			INBT v = e.getValue();
			if (v instanceof CompoundNBT && tags.get(e.getKey()) instanceof CompoundNBT) {
				((CompoundNBT) tags.get(e.getKey())).func_197643_a((CompoundNBT) v);
			} else {
				tags.put(e.getKey(), v.func_74737_b());
			}
		}
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, INBT> e : tags.entrySet()) {
			if (sb.length() > 1) sb.append(',');
			// Keys are never quoted here. The real toString quotes any key that holds characters
			// other than letters, digits and _-.+
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
