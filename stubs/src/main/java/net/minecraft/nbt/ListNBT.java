// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a list tag (id 9) of tags of one type.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> tags = new ArrayList<INBT>();
	private byte tagType = 0;

	public ListNBT() {
	}

	void setElementType(byte type) {
		if (tags.isEmpty()) tagType = type;
	}

	private void check(INBT tag) {
		if (tag == null || tag.func_74732_a() == 0) throw new UnsupportedOperationException("Invalid tag for a list: " + tag);
		if (tagType == 0 || tags.isEmpty()) tagType = tag.func_74732_a();
		else if (tagType != tag.func_74732_a()) throw new UnsupportedOperationException("Trying to add tag of type " + tag.func_74732_a() + " to list of " + tagType);
	}

	@Override
	public void func_74734_a(DataOutput out) throws IOException {
		out.writeByte(tags.isEmpty() ? 0 : tagType);
		out.writeInt(tags.size());
		for (INBT t : tags)
			t.func_74734_a(out);
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	/** getTagType: the element id */
	public int func_230528_d__() {
		return tags.isEmpty() ? 0 : tagType;
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		copy.tagType = tagType;
		for (INBT t : tags)
			copy.tags.add(t.func_74737_b());
		return copy;
	}

	@Override
	public INBT get(int i) {
		return tags.get(i);
	}

	@Override
	public INBT set(int i, INBT tag) {
		check(tag);
		return tags.set(i, tag);
	}

	@Override
	public void add(int i, INBT tag) {
		check(tag);
		tags.add(i, tag);
	}

	@Override
	public INBT remove(int i) {
		return tags.remove(i);
	}

	@Override
	public int size() {
		return tags.size();
	}

	/** getCompound(i): empty compound if absent or of another type */
	public CompoundNBT func_150305_b(int i) {
		if (i >= 0 && i < tags.size() && tags.get(i) instanceof CompoundNBT) return (CompoundNBT) tags.get(i);
		return new CompoundNBT();
	}

	/** getList(i) */
	public ListNBT func_202169_e(int i) {
		if (i >= 0 && i < tags.size() && tags.get(i) instanceof ListNBT) return (ListNBT) tags.get(i);
		return new ListNBT();
	}

	/** getShort(i) */
	public short func_202170_f(int i) {
		// Minecraft returns 0 unless the element is a short tag; this stub casts any numeric tag,
		// so an int element of 70000 gives 4464.
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NumberNBT ? ((NumberNBT) tags.get(i)).func_150289_e() : 0;
	}

	/** getInt(i) */
	public int func_186858_c(int i) {
		// Here any numeric tag is cast in the same way, where Minecraft requires the exact tag
		// type; the double and float getters below do the same.
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NumberNBT ? ((NumberNBT) tags.get(i)).func_150287_d() : 0;
	}

	/** getIntArray(i) */
	public int[] func_150306_c(int i) {
		return i >= 0 && i < tags.size() && tags.get(i) instanceof IntArrayNBT ? ((IntArrayNBT) tags.get(i)).func_150302_c() : new int[0];
	}

	/** getDouble(i) */
	public double func_150309_d(int i) {
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NumberNBT ? ((NumberNBT) tags.get(i)).func_150286_g() : 0.0D;
	}

	/** getFloat(i) */
	public float func_150308_e(int i) {
		return i >= 0 && i < tags.size() && tags.get(i) instanceof NumberNBT ? ((NumberNBT) tags.get(i)).func_150288_h() : 0.0F;
	}

	/** getString(i) */
	public String func_150307_f(int i) {
		return i >= 0 && i < tags.size() ? tags.get(i).func_150285_a_() : "";
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListNBT && ((ListNBT) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Minecraft joins elements with bare commas; ArrayList's form here adds a space after each
		// one.
		return tags.toString();
	}
}
