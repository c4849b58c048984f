// Stand-in for the host (Minecraft 1.15.2 / Forge 31): reads a tag payload by its id (stand-in helper).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

final class NBTTypes {
	private NBTTypes() {
	}

	static INBT read(byte id, DataInput in, int depth) throws IOException {
		// Minecraft throws a RuntimeException past depth 512 and caps the total bytes read; this
		// stub throws IOException and bounds only each array or list length.
		if (depth > 512) throw new IOException("NBT tag too deep");
		switch (id) {
		case 0:
			return EndNBT.field_229685_a_;
		case 1:
			return ByteNBT.func_229671_a_(in.readByte());
		case 2:
			return ShortNBT.func_229701_a_(in.readShort());
		case 3:
			return IntNBT.func_229692_a_(in.readInt());
		case 4:
			return LongNBT.func_229698_a_(in.readLong());
		case 5:
			return FloatNBT.func_229689_a_(in.readFloat());
		case 6:
			return DoubleNBT.func_229684_a_(in.readDouble());
		case 7: {
			byte[] b = new byte[checkLength(in.readInt())];
			in.readFully(b);
			return new ByteArrayNBT(b);
		}
		case 8:
			return StringNBT.func_229705_a_(in.readUTF());
		case 9: {
			byte type = in.readByte();
			int n = checkLength(in.readInt());
			ListNBT list = new ListNBT();
			for (int i = 0; i < n; i++)
				list.add(read(type, in, depth + 1));
			if (n == 0) list.setElementType(type);
			return list;
		}
		case 10: {
			CompoundNBT c = new CompoundNBT();
			while (true) {
				byte t = in.readByte();
				if (t == 0) break;
				String name = in.readUTF();
				c.func_218657_a(name, read(t, in, depth + 1));
			}
			return c;
		}
		case 11: {
			int[] a = new int[checkLength(in.readInt())];
			for (int i = 0; i < a.length; i++)
				a[i] = in.readInt();
			return new IntArrayNBT(a);
		}
		case 12: {
			long[] a = new long[checkLength(in.readInt())];
			for (int i = 0; i < a.length; i++)
				a[i] = in.readLong();
			return new LongArrayNBT(a);
		}
		default:
			throw new IOException("Unknown NBT tag id " + id);
		}
	}

	private static int checkLength(int n) throws IOException {
		if (n < 0 || n > 64 * 1024 * 1024) throw new IOException("Bad NBT length " + n);
		return n;
	}
}
