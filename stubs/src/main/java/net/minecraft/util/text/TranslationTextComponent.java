// Stand-in for the host (Minecraft 1.15.2 / Forge 31): a text component translated from a key (en_us from the classpath).
package net.minecraft.util.text;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TranslationTextComponent extends TextComponent {
	private static final Map<String, String> LANGUAGE = new HashMap<String, String>();
	private static final Set<String> LOADED_NAMESPACES = new HashSet<String>();

	static {
		// the host's own English names of what reaches the player (the vanilla biomes the mod names)
		LANGUAGE.put("biome.minecraft.mountains", "Mountains");
	}

	private final String key;
	private final Object[] args;

	public TranslationTextComponent(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public String func_150268_i() {
		return key;
	}

	public Object[] func_150271_j() {
		return args;
	}

	/** The key's text with its %s / %1$s slots filled; the key itself if neither the host's names nor a language file has it. */
	@Override
	public String func_150261_e() {
		String pattern = translate(key);
		if (args.length == 0) {
			return pattern;
		}
		Object[] plain = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			// Component arguments lose their styles here, unlike the host.
			plain[i] = args[i] instanceof ITextComponent ? ((ITextComponent) args[i]).getString() : args[i];
		}
		try {
			// The host accepts only %s, %1$s-style and %% slots; String.format also fills others.
			return String.format(pattern, plain);
		} catch (IllegalFormatException e) {
			return pattern;
		}
	}

	/**
	 * Looks the key up in assets/NAMESPACE/lang/en_us.json on the classpath, trying each dot-separated
	 * part of the key as the namespace (keys look like "biome.modid.name").
	 */
	private static synchronized String translate(String key) {
		for (String part : key.split("\\.")) {
			if (!part.isEmpty() && LOADED_NAMESPACES.add(part)) {
				load(part);
			}
		}
		String value = LANGUAGE.get(key);
		return value != null ? value : key;
	}

	private static void load(String namespace) {
		InputStream in = TranslationTextComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in == null) {
			return;
		}
		try {
			Type type = new TypeToken<Map<String, String>>() {}.getType();
			InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
			Map<String, String> entries = new Gson().fromJson(reader, type);
			if (entries != null) {
				LANGUAGE.putAll(entries);
			}
			reader.close();
		} catch (Exception e) {
			// an unreadable language file leaves its keys untranslated
		}
	}
}
