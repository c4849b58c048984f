// Stand-in for the host (Minecraft 1.15.2 / Forge 31): reads and writes gzip-compressed NBT (root compound: id, name, payload).
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
	private CompressedStreamTools() {
	}

	/** readCompressed */
	public static CompoundNBT func_74796_a(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
		try {
			return func_74794_a(data);
		} finally {
			data.close();
		}
	}

	/** writeCompressed */
	public static void func_74799_a(CompoundNBT tag, OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)));
		try {
			func_74800_a(tag, data);
		} finally {
			data.close();
		}
	}

	/** read (uncompressed) */
	public static CompoundNBT func_74794_a(DataInput in) throws IOException {
		byte id = in.readByte();
		if (id != 10) throw new IOException("Root tag must be a named compound tag");
		in.readUTF();
		return (CompoundNBT) NBTTypes.read(id, in, 0);
	}

	/** write (uncompressed) */
	public static void func_74800_a(CompoundNBT tag, DataOutput out) throws IOException {
		out.writeByte(tag.func_74732_a());
		out.writeUTF("");
		tag.func_74734_a(out);
	}

	/** write to a file (uncompressed) */
	public static void func_74795_b(CompoundNBT tag, File file) throws IOException {
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		try {
			func_74800_a(tag, out);
		} finally {
			out.close();
		}
	}

	/** read a file (uncompressed); null if it does not exist */
	public static CompoundNBT func_74797_a(File file) throws IOException {
		if (!file.exists()) return null;
		DataInputStream in = new DataInputStream(new FileInputStream(file));
		try {
			return func_74794_a(in);
		} finally {
			in.close();
		}
	}
}
