// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a count of one item with an optional tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.CompoundNBT;

public final class ItemStack {
	/** EMPTY */
	public static final ItemStack field_190927_a = new ItemStack((Item) null);

	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public ItemStack(Block block) {
		this(Item.func_150898_a(block), 1);
	}

	/** isEmpty */
	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	/** getItem (AIR when empty) */
	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	/** getCount */
	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	/** setCount */
	public void func_190920_e(int count) {
		this.count = count;
	}

	/** grow */
	public void func_190917_f(int by) {
		this.count += by;
	}

	/** shrink */
	public void func_190918_g(int by) {
		this.count -= by;
	}

	/** getUseAction */
	public UseAction func_77975_n() {
		return func_77973_b().func_77661_b(this);
	}

	/** getMaxStackSize */
	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	/** getTag (may be null) */
	public CompoundNBT func_77978_p() {
		return tag;
	}

	/** hasTag */
	public boolean func_77942_o() {
		return tag != null;
	}

	/** getOrCreateTag */
	public CompoundNBT func_196082_o() {
		if (tag == null) {
			tag = new CompoundNBT();
		}
		return tag;
	}

	/** setTag */
	public void func_77982_d(CompoundNBT tag) {
		// Only stores the tag. The real setTag also reapplies the damage of a damageable item, and
		// this stub does not track damage.
		this.tag = tag;
	}

	/** copy */
	public ItemStack func_77946_l() {
		if (func_190926_b()) {
			return field_190927_a;
		}
		ItemStack s = new ItemStack(item, count);
		if (tag != null) {
			s.tag = tag.func_74737_b();
		}
		return s;
	}

	/** getRarity */
	public net.minecraft.item.Rarity func_77953_t() {
		return func_77973_b().func_77613_e(this);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b();
	}
}
