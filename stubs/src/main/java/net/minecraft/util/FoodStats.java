// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a player's hunger (food level 0..20 and saturation).
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;

	/** addStats(food, saturation modifier) */
	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(food + foodLevel, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}

	/** getFoodLevel */
	public int func_75116_a() {
		return foodLevel;
	}

	/** setFoodLevel */
	public void func_75114_a(int level) {
		foodLevel = level;
	}

	/** getSaturationLevel */
	public float func_75115_e() {
		return saturation;
	}

	/** needFood */
	public boolean func_75121_c() {
		return foodLevel < 20;
	}
}
