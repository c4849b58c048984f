// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the attributes registered on one entity.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> byAttribute = new LinkedHashMap<IAttribute, IAttributeInstance>();
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

	/** Registers an attribute (error if one with the same name is already there). */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (byName.containsKey(attribute.func_111108_a()))
			throw new IllegalArgumentException("Attribute is already registered!");
		IAttributeInstance inst = new ModifiableAttributeInstance(attribute);
		byAttribute.put(attribute, inst);
		byName.put(attribute.func_111108_a(), inst);
		return inst;
	}

	/** Null when the attribute is not registered. */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return byAttribute.get(attribute);
	}

	public IAttributeInstance func_111152_a(String name) {
		return byName.get(name);
	}

	public Collection<IAttributeInstance> func_111146_a() {
		return byAttribute.values();
	}
}
