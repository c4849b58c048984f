// Stand-in for the host (Minecraft 1.15.2 / Forge 31): one state of a block, a block with a fixed map of property values.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class BlockState {
	private final Block block;
	private final Map<IProperty<?>, Comparable<?>> values;

	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	/** getBlock */
	public Block func_177230_c() {
		return block;
	}

	/** getValues */
	public Map<IProperty<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	/** getProperties */
	public Collection<IProperty<?>> func_206869_a() {
		return values.keySet();
	}

	/** has */
	public <T extends Comparable<T>> boolean func_196959_b(IProperty<T> property) {
		return values.containsKey(property);
	}

	/** get */
	public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
		Comparable<?> v = values.get(property);
		if (v == null) {
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
		}
		return property.func_177699_b().cast(v);
	}

	/** with: the state of the same block with this property set to the value */
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
		Comparable<?> old = values.get(property);
		if (old == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
		}
		if (old.equals(value)) {
			return this;
		}
		Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
		m.put(property, value);
		BlockState s = block.func_176194_O().findState(m);
		if (s == null) {
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
		}
		return s;
	}

	/** cycle: the next allowed value of the property, wrapping round */
	public <T extends Comparable<T>> BlockState func_177231_a(IProperty<T> property) {
		T current = func_177229_b(property);
		List<T> allowed = new ArrayList<T>(property.func_177700_c());
		int i = allowed.indexOf(current);
		T next = allowed.get((i + 1) % allowed.size());
		return func_206870_a(property, next);
	}

	/** getMaterial */
	public Material func_185904_a() {
		return block.func_149688_o(this);
	}

	/** isSolid */
	public boolean func_200132_m() {
		return block.func_200124_e(this);
	}

	/** isAir */
	public boolean func_196958_f() {
		return block.func_196261_e(this);
	}

	/** isValidPosition */
	public boolean func_196955_c(IWorld world, BlockPos pos) {
		return block.func_196260_a(this, world, pos);
	}

	/** getBlockHardness */
	public float func_185887_b(IWorld world, BlockPos pos) {
		// Returns the block's hardness field and ignores world and pos, whereas Minecraft asks the
		// block's getBlockHardness, which a block may override.
		return block.field_149782_v;
	}

	/** getLightValue */
	public int func_185906_d() {
		return block.func_149750_m(this);
	}

	/** getSoundType */
	public SoundType func_215695_r() {
		return block.func_220072_p(this);
	}

	/** Forge: getHarvestLevel */
	public int getHarvestLevel() {
		return block.getHarvestLevel(this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(block);
		if (!values.isEmpty()) {
			sb.append('[');
			boolean first = true;
			for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				// Appends each value's toString, whereas Minecraft writes it through the
				// property's getName(value), so a value whose two forms differ prints differently
				// here.
				sb.append(e.getKey().func_177701_a()).append('=').append(e.getValue());
			}
			sb.append(']');
		}
		return sb.toString();
	}
}
