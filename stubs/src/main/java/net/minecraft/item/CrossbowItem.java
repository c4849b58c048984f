// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the crossbow, charged state kept in the stack's tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class CrossbowItem extends Item {
	public CrossbowItem(Item.Properties properties) {
		super(properties);
	}

	/** isCharged: the stack's tag says "Charged" */
	public static boolean func_220012_d(ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		return tag != null && tag.func_74767_n("Charged");
	}

	/** setCharged */
	public static void func_220011_a(ItemStack stack, boolean charged) {
		stack.func_196082_o().func_74757_a("Charged", charged);
	}

	/**
	 * Use duration stays Item's 0 here; the game's crossbow returns its charge time plus 3.
	 */
	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.CROSSBOW;
	}
}
