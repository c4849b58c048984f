// Stand-in for the host (Minecraft 1.15.2 / Forge 31): packet data wrapping a Netty ByteBuf, with the game's string, var-int, array and NBT encodings.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;

/**
 * Minecraft's PacketBuffer extends ByteBuf itself, while this one only wraps a ByteBuf and
 * forwards the methods shown; unwrap exists only in this stub.
 */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf wrapped) {
		this.buf = wrapped;
	}

	/** Stand-in only: the wrapped Netty buffer. */
	public ByteBuf unwrap() {
		return buf;
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public boolean isReadable() {
		return buf.isReadable();
	}

	public PacketBuffer writeBytes(byte[] bytes) {
		buf.writeBytes(bytes);
		return this;
	}

	public PacketBuffer readBytes(byte[] dst) {
		buf.readBytes(dst);
		return this;
	}

	public PacketBuffer writeBoolean(boolean value) {
		buf.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public PacketBuffer writeByte(int value) {
		buf.writeByte(value);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public short readUnsignedByte() {
		return buf.readUnsignedByte();
	}

	public PacketBuffer writeShort(int value) {
		buf.writeShort(value);
		return this;
	}

	public short readShort() {
		return buf.readShort();
	}

	public PacketBuffer writeInt(int value) {
		buf.writeInt(value);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public PacketBuffer writeLong(long value) {
		buf.writeLong(value);
		return this;
	}

	public long readLong() {
		return buf.readLong();
	}

	public PacketBuffer writeFloat(float value) {
		buf.writeFloat(value);
		return this;
	}

	public float readFloat() {
		return buf.readFloat();
	}

	public PacketBuffer writeDouble(double value) {
		buf.writeDouble(value);
		return this;
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public PacketBuffer writeChar(int value) {
		buf.writeChar(value);
		return this;
	}

	public char readChar() {
		return buf.readChar();
	}

	/** writeVarInt: 7 bits per byte, high bit set while more bytes follow. */
	public PacketBuffer func_150787_b(int value) {
		int v = value;
		while ((v & ~0x7F) != 0) {
			buf.writeByte((v & 0x7F) | 0x80);
			v >>>= 7;
		}
		buf.writeByte(v);
		return this;
	}

	/** readVarInt */
	public int func_150792_a() {
		int result = 0;
		int shift = 0;
		byte b;
		do {
			if (shift >= 35) {
				throw new RuntimeException("VarInt too big");
			}
			b = buf.readByte();
			result |= (b & 0x7F) << shift;
			shift += 7;
		} while ((b & 0x80) != 0);
		return result;
	}

	/** writeVarIntArray: length then each value as a var-int. */
	public PacketBuffer func_186875_a(int[] array) {
		func_150787_b(array.length);
		for (int v : array) {
			func_150787_b(v);
		}
		return this;
	}

	/** readVarIntArray */
	public int[] func_186863_b() {
		return func_189424_c(readableBytes());
	}

	/** readVarIntArray with a maximum length */
	public int[] func_189424_c(int maxLength) {
		int len = func_150792_a();
		if (len < 0 || len > maxLength) {
			// Minecraft throws Netty's DecoderException here, and EncoderException when a string
			// is too big to write; this stub throws a plain RuntimeException.
			throw new RuntimeException("VarIntArray with size " + len + " is bigger than allowed " + maxLength);
		}
		int[] out = new int[len];
		for (int i = 0; i < len; i++) {
			out[i] = func_150792_a();
		}
		return out;
	}

	/** writeString (at most 32767 characters) */
	public PacketBuffer func_180714_a(String string) {
		return func_211400_a(string, 32767);
	}

	/** writeString: UTF-8 byte count as a var-int, then the bytes. */
	public PacketBuffer func_211400_a(String string, int maxLength) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		if (bytes.length > maxLength) {
			throw new RuntimeException("String too big (was " + bytes.length + " bytes encoded, max " + maxLength + ")");
		}
		func_150787_b(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	/** readString (at most 32767 characters) */
	public String func_218666_n() {
		return func_150789_c(32767);
	}

	/** readString with a maximum length in characters. */
	public String func_150789_c(int maxLength) {
		int len = func_150792_a();
		if (len > maxLength * 4) {
			throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + len + " > " + maxLength * 4 + ")");
		}
		if (len < 0) {
			throw new RuntimeException("The received encoded string buffer length is less than zero! Weird string!");
		}
		byte[] bytes = new byte[len];
		buf.readBytes(bytes);
		String s = new String(bytes, StandardCharsets.UTF_8);
		if (s.length() > maxLength) {
			throw new RuntimeException("The received string length is longer than maximum allowed (" + s.length() + " > " + maxLength + ")");
		}
		return s;
	}

	/** writeCompoundTag: a var-int byte count (0 for null) then the compound as gzip NBT. */
	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		// Minecraft writes a null compound as a single zero byte and a present one as uncompressed
		// NBT with no length prefix; this stub writes a var-int length and then gzip bytes.
		if (nbt == null) {
			func_150787_b(0);
			return this;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			CompressedStreamTools.func_74799_a(nbt, out);
		} catch (Exception e) {
			throw new RuntimeException("Could not write NBT to a packet", e);
		}
		byte[] bytes = out.toByteArray();
		func_150787_b(bytes.length);
		buf.writeBytes(bytes);
		return this;
	}

	/** readCompoundTag (null if a null compound was written) */
	public CompoundNBT func_150793_b() {
		// Minecraft reads the uncompressed form and caps it at 2 MiB with a size tracker; this
		// stub reads gzip bytes of the prefixed length, with no such cap.
		int len = func_150792_a();
		if (len == 0) {
			return null;
		}
		byte[] bytes = new byte[len];
		buf.readBytes(bytes);
		try {
			return CompressedStreamTools.func_74796_a(new ByteArrayInputStream(bytes));
		} catch (Exception e) {
			throw new RuntimeException("Could not read NBT from a packet", e);
		}
	}

	/** writeUniqueId */
	public PacketBuffer func_179252_a(UUID uuid) {
		buf.writeLong(uuid.getMostSignificantBits());
		buf.writeLong(uuid.getLeastSignificantBits());
		return this;
	}

	/** readUniqueId */
	public UUID func_179253_g() {
		return new UUID(buf.readLong(), buf.readLong());
	}

	/** writeEnumValue (its ordinal as a var-int) */
	public PacketBuffer func_179249_a(Enum<?> value) {
		return func_150787_b(value.ordinal());
	}

	/** readEnumValue */
	public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) {
		return enumClass.getEnumConstants()[func_150792_a()];
	}
}
