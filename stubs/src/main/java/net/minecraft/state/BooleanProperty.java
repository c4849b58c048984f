// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a true/false block-state property.
package net.minecraft.state;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Without equals here, two properties of one name differ as map keys; Minecraft's compare equal by
 * name and values.
 */
public class BooleanProperty implements IProperty<Boolean> {
	private static final List<Boolean> VALUES = Collections.unmodifiableList(Arrays.asList(Boolean.TRUE, Boolean.FALSE));
	private final String name;

	protected BooleanProperty(String name) {
		this.name = name;
	}

	/** create */
	public static BooleanProperty func_177716_a(String name) {
		return new BooleanProperty(name);
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return VALUES;
	}

	@Override
	public Class<Boolean> func_177699_b() {
		return Boolean.class;
	}

	@Override
	public Optional<Boolean> func_185929_b(String value) {
		if ("true".equals(value)) {
			return Optional.of(Boolean.TRUE);
		}
		if ("false".equals(value)) {
			return Optional.of(Boolean.FALSE);
		}
		return Optional.empty();
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}

	@Override
	public String toString() {
		return "BooleanProperty{name=" + name + ", values=" + VALUES + "}";
	}
}
