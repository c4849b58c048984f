// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the item that stands for a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		// Mapped at construction here; the game maps a block item when it is registered.
		Item.field_179220_a.put(block, this);
	}

	/** getBlock */
	public Block func_179223_d() {
		return block;
	}

	/** getTranslationKey: the block's */
	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}
}
