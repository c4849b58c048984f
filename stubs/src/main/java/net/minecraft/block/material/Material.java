// Stand-in for the host (Minecraft 1.15.2 / Forge 31): what a block is made of (colour, solidity, movement blocking).
package net.minecraft.block.material;

public final class Material {
	/** AIR */
	public static final Material field_151579_a = new Builder(MaterialColor.field_151660_b).func_200509_f().func_200510_a().func_200508_c().func_200506_i();
	/** PORTAL */
	public static final Material field_151567_E = new Builder(MaterialColor.field_151660_b).func_200509_f().func_200510_a().func_200506_i();
	/** ORGANIC (grass block) */
	public static final Material field_151577_b = new Builder(MaterialColor.field_151661_c).func_200506_i();
	/** EARTH */
	public static final Material field_151578_c = new Builder(MaterialColor.field_151664_l).func_200506_i();
	/** SAND */
	public static final Material field_151595_p = new Builder(MaterialColor.field_151658_d).func_200506_i();
	/** ROCK */
	public static final Material field_151576_e = new Builder(MaterialColor.field_151665_m).func_200506_i();

	private final MaterialColor color;
	private final boolean solid;
	private final boolean blocksMovement;
	private final boolean replaceable;
	private final boolean liquid;

	/**
	 * Keeps only colour, liquid, solid, movement blocking and replaceable, whereas Minecraft's
	 * Material also carries opacity, flammability, tool requirement and push reaction.
	 */
	public Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMovement, boolean replaceable) {
		this.color = color;
		this.liquid = liquid;
		this.solid = solid;
		this.blocksMovement = blocksMovement;
		this.replaceable = replaceable;
	}

	/** getColor */
	public MaterialColor func_151565_r() {
		return color;
	}

	/** isSolid */
	public boolean func_76220_a() {
		return solid;
	}

	/** blocksMovement */
	public boolean func_76230_c() {
		return blocksMovement;
	}

	/** isReplaceable */
	public boolean func_76222_j() {
		return replaceable;
	}

	/** isLiquid */
	public boolean func_76224_d() {
		return liquid;
	}

	public static class Builder {
		private final MaterialColor color;
		private boolean solid = true;
		private boolean blocksMovement = true;
		private boolean replaceable;
		private boolean liquid;

		public Builder(MaterialColor color) {
			this.color = color;
		}

		/** liquid */
		public Builder func_200505_a() {
			this.liquid = true;
			return this;
		}

		/** notSolid */
		public Builder func_200509_f() {
			this.solid = false;
			return this;
		}

		/** doesNotBlockMovement */
		public Builder func_200510_a() {
			this.blocksMovement = false;
			return this;
		}

		/** replaceable */
		public Builder func_200508_c() {
			this.replaceable = true;
			return this;
		}

		/** build */
		public Material func_200506_i() {
			return new Material(color, liquid, solid, blocksMovement, replaceable);
		}
	}
}
