// Stand-in for the host (Minecraft 1.15.2 / Forge 31): the kinds of synced entity values.
package net.minecraft.network.datasync;

public class DataSerializers {
	/**
	 * These serializers only copy values; nothing is encoded.
	 */
	public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {};
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {};
	public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() {};
	public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
}
