// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a sword: tier, attack damage and attack speed.
package net.minecraft.item;

public class SwordItem extends TieredItem {
	private final float attackDamage;
	private final float attackSpeed;

	/** attackDamage is added to the tier's bonus; attackSpeed is the modifier on the base swing speed. */
	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = (float) attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	/** getAttackDamage */
	public float func_200894_d() {
		return attackDamage;
	}

	/** Stand-in: the attack speed modifier given at construction */
	public float getAttackSpeed() {
		return attackSpeed;
	}
}
