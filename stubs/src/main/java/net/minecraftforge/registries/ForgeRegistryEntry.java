// Stand-in for the host (Minecraft 1.15.2 / Forge 31): base class of registry entries (blocks, items, entity types, ...) holding the registry name.
package net.minecraftforge.registries;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
	private ResourceLocation registryName = null;

	/** A name without a namespace gets the namespace of the mod being loaded ("minecraft" outside loading). */
	public final V setRegistryName(String name) {
		if (name == null) {
			throw new NullPointerException("Registry name must not be null");
		}
		int colon = name.indexOf(':');
		if (colon >= 0) {
			return setRegistryName(name.substring(0, colon), name.substring(colon + 1));
		}
		return setRegistryName(ModLoader.activeNamespace(), name);
	}

	public final V setRegistryName(String modID, String name) {
		return setRegistryName(new ResourceLocation(modID, name));
	}

	@Override
	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name) {
		if (getRegistryName() != null) {
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
		}
		this.registryName = name;
		return (V) this;
	}

	@Override
	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	/** The V of the nearest ForgeRegistryEntry<V> superclass. */
	@Override
	@SuppressWarnings("unchecked")
	public Class<V> getRegistryType() {
		Class<?> c = getClass();
		while (c != null && c.getSuperclass() != ForgeRegistryEntry.class) {
			c = c.getSuperclass();
		}
		if (c != null) {
			Type t = c.getGenericSuperclass();
			if (t instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
				if (arg instanceof ParameterizedType) {
					arg = ((ParameterizedType) arg).getRawType();
				}
				if (arg instanceof Class) {
					return (Class<V>) arg;
				}
			}
		}
		return (Class<V>) getClass();
	}
}
