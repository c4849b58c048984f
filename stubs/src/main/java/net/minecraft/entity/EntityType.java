// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a registered kind of entity with its factory and size.
package net.minecraft.entity;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.BoatEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<PlayerEntity>(null, EntityClassification.MISC, 0.6F, 1.8F, "entity.minecraft.player");
	public static final EntityType<LightningBoltEntity> field_200728_aG = new EntityType<LightningBoltEntity>(null, EntityClassification.MISC, 0.0F, 0.0F, "entity.minecraft.lightning_bolt");
	public static final EntityType<BoatEntity> field_200749_g = new EntityType<BoatEntity>(BoatEntity::new, EntityClassification.MISC, 1.375F, 0.5625F, "entity.minecraft.boat");

	private final IFactory<T> factory;
	private final EntityClassification classification;
	private final float width, height;
	private final String translationKey;

	public EntityType(IFactory<T> factory, EntityClassification classification, float width, float height, String translationKey) {
		this.factory = factory;
		this.classification = classification;
		this.width = width;
		this.height = height;
		this.translationKey = translationKey;
	}

	/** Makes a new entity of this type in the world (not added to it); null if the type has no factory. */
	public T func_200721_a(World world) {
		return factory == null ? null : factory.create(this, world);
	}

	public EntityClassification func_220339_d() {
		return classification;
	}

	public float func_220333_h() {
		return width;
	}

	public float func_220334_j() {
		return height;
	}

	/** "entity.<namespace>.<path>" from the registry name once registered, else the key given at build time. */
	public String func_210760_d() {
		if (getRegistryName() != null)
			return "entity." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
		return translationKey;
	}

	@Override
	public String toString() {
		return getRegistryName() != null ? getRegistryName().toString() : translationKey;
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private final EntityClassification classification;
		private float width = 0.6F, height = 1.8F;
		private boolean serializable = true, summonable = true, immuneToFire;

		private Builder(IFactory<T> factory, EntityClassification classification) {
			this.factory = factory;
			this.classification = classification;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<T>(factory, classification);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> func_220320_c() {
			this.immuneToFire = true;
			return this;
		}

		public Builder<T> func_200706_c() {
			this.summonable = false;
			return this;
		}

		public Builder<T> func_200705_b() {
			this.serializable = false;
			return this;
		}

		/** Builds the type; the id becomes its translation key "entity.<id>". */
		public EntityType<T> func_206830_a(String id) {
			// The serializable, summonable and fire-immune flags set above never reach the built
			// type in this stub, while the game's types keep and report them; the id's colon
			// becomes a dot, so "mod:bat" gives "entity.mod.bat" until a registry name takes over
			// in func_210760_d.
			return new EntityType<T>(factory, classification, width, height, "entity." + id.replace(':', '.'));
		}
	}
}
