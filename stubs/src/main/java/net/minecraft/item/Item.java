// Stand-in for the host (Minecraft 1.15.2 / Forge 31): an item type with its properties.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	/** BLOCK_TO_ITEM: filled as block items are made */
	public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();

	/** group */
	protected final ItemGroup field_77701_a;
	private final Rarity rarity;
	private final int maxStackSize;
	private final int maxDamage;

	public Item(Item.Properties properties) {
		this.field_77701_a = properties.group;
		this.rarity = properties.rarity;
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
	}

	/** getItemFromBlock: the block's item, or AIR when it has none */
	public static Item func_150898_a(Block block) {
		Item item = field_179220_a.get(block);
		return item != null ? item : Items.field_190931_a;
	}

	/** getTranslationKey: item.namespace.path */
	public String func_77658_a() {
		ResourceLocation rl = getRegistryName();
		if (rl == null) {
			return "item.unregistered";
		}
		return "item." + rl.func_110624_b() + "." + rl.func_110623_a().replace('/', '.');
	}

	/** getTranslationKey(stack) */
	public String func_77667_c(ItemStack stack) {
		return func_77658_a();
	}

	/** getDisplayName */
	public ITextComponent func_200295_i(ItemStack stack) {
		return new TranslationTextComponent(func_77667_c(stack));
	}

	/** getUseAction */
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.NONE;
	}

	/** getUseDuration */
	public int func_77626_a(ItemStack stack) {
		// Always 0 here, because this stub models no food; the real class gives food items 32
		// ticks, or 16 for fast-eating food.
		return 0;
	}

	/** getGroup */
	public final ItemGroup func_77640_w() {
		return field_77701_a;
	}

	/** getRarity */
	public Rarity func_77613_e(ItemStack stack) {
		// Ignores the stack. The real class raises an enchanted stack's rarity: common or uncommon
		// becomes rare, and rare becomes epic.
		return rarity;
	}

	/** getMaxStackSize */
	public final int func_77639_j() {
		return maxStackSize;
	}

	/** getMaxDamage */
	public final int func_77612_l() {
		return maxDamage;
	}

	/** isDamageable */
	public boolean func_77645_m() {
		return maxDamage > 0;
	}

	/** getItemEnchantability */
	public int func_77619_b() {
		return 0;
	}

	/** getIsRepairable */
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

	/** asItem */
	public Item func_199767_j() {
		return this;
	}

	@Override
	public String toString() {
		ResourceLocation rl = getRegistryName();
		return rl == null ? "unregistered_item" : rl.func_110623_a();
	}

	public static class Properties {
		private int maxStackSize = 64;
		private int maxDamage;
		private ItemGroup group;
		private Rarity rarity = Rarity.COMMON;

		/** group */
		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		/** rarity */
		public Properties func_208103_a(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		/** maxStackSize */
		public Properties func_200917_a(int size) {
			if (this.maxDamage > 0) {
				throw new RuntimeException("Unable to have damage AND stack.");
			}
			this.maxStackSize = size;
			return this;
		}

		/** defaultMaxDamage: only if none was set yet */
		public Properties func_200915_b(int damage) {
			return this.maxDamage == 0 ? func_200918_c(damage) : this;
		}

		/** maxDamage (a damageable item does not stack) */
		public Properties func_200918_c(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}
	}
}
