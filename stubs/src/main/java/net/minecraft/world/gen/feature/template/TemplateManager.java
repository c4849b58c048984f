// Stand-in for the host (Minecraft 1.15.2 / Forge 31): loads structure templates from a folder (or the classpath) and writes them to it.
package net.minecraft.world.gen.feature.template;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<String, Template> templates = new HashMap<String, Template>();
	private final File generatedFolder;

	/** Templates live in generated/<namespace>/structures/<path>.nbt under the given folder. */
	public TemplateManager(File baseFolder) {
		this.generatedFolder = new File(baseFolder, "generated");
	}

	/** The file a template of that name is written to and read from. */
	public File getFile(ResourceLocation id) {
		return new File(new File(new File(generatedFolder, id.func_110624_b()), "structures"), id.func_110623_a() + ".nbt");
	}

	/** getTemplateDefaulted: the known or loadable template, else a new empty one kept under that name. */
	public Template func_200220_a(ResourceLocation id) {
		Template t = func_200219_b(id);
		if (t == null) {
			t = new Template();
			templates.put(id.toString(), t);
		}
		return t;
	}

	/**
	 * getTemplate: the template kept under that name, else read from the folder, else from the classpath
	 * (data/<namespace>/structures/<path>.nbt); null when none is found or it can't be read.
	 */
	public Template func_200219_b(ResourceLocation id) {
		Template t = templates.get(id.toString());
		if (t != null)
			return t;
		t = readFile(getFile(id));
		if (t == null)
			t = readResource("/data/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt");
		if (t != null)
			templates.put(id.toString(), t);
		return t;
	}

	/** writeTemplate: writes the kept template (gzip NBT) to its file; false when there is none or writing fails. */
	public boolean func_195429_b(ResourceLocation id) {
		Template t = templates.get(id.toString());
		if (t == null)
			return false;
		File file = getFile(id);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			CompressedStreamTools.func_74799_a(t.func_189552_a(new CompoundNBT()), out);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private static Template readFile(File file) {
		if (!file.isFile())
			return null;
		try (InputStream in = new FileInputStream(file)) {
			return read(in);
		} catch (IOException e) {
			return null;
		}
	}

	private static Template readResource(String path) {
		InputStream in = TemplateManager.class.getResourceAsStream(path);
		if (in == null)
			return null;
		try {
			return read(in);
		} catch (IOException e) {
			return null;
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// ignore
			}
		}
	}

	private static Template read(InputStream in) throws IOException {
		// No data fixing is applied to the tag here, unlike the real class.
		CompoundNBT tag = CompressedStreamTools.func_74796_a(in);
		Template t = new Template();
		t.func_186256_b(tag);
		return t;
	}
}
