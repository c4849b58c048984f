/*
 * Maps integer ids to screen classes registered in advance and builds a fresh screen by reflection
 * on request; id -1, unregistered ids and failed instantiation all give null.
 */
package daltadex.dbsuper.client.gui;

import java.util.HashMap;

import net.minecraft.client.gui.screen.Screen;

public class GuiManager {

	static HashMap<Integer, Class<? extends Screen>> guiMap = new HashMap<Integer, Class<? extends Screen>>();

	public static void registerGui(int num, Class<? extends Screen> guiType) {
		guiMap.put(num, guiType);
	}

	public static Screen getGui(int id) {
		if (id == -1)
			return null;

		if (guiMap.containsKey(id)) {
			try {

				return guiMap.get(id).newInstance();

			} catch (InstantiationException | IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		return null;
	}

}
