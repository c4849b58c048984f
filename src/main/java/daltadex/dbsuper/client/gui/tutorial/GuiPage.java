/*
 * A help page that holds its link buttons as ButtonInfo entries keyed by consecutive ids and turns
 * them into DBC_Buttons when a TutorialGUI attaches it. Presses go either to the parent page or to
 * the matching entry.
 */
package daltadex.dbsuper.client.gui.tutorial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;

import daltadex.dbsuper.client.gui.DBC_Button;

public abstract class GuiPage implements Button.IPressable {

	List<DBC_Button> buttons = new ArrayList<DBC_Button>();
	static ResourceLocation texture = new ResourceLocation("drgnblckspr", "textures/gui/hairgui.png");

	public static abstract class ButtonInfo {
		public ButtonInfo(String name) {
			this.name = name;
		}

		public final String name;

		int assignedID = 0;

		public abstract void onPress(TutorialGUI screen);

	}

	HashMap<Integer, ButtonInfo> inf = new HashMap<Integer, ButtonInfo>();

	/**
	 * Ids start at 0 and rise by one per call, which onInit relies on when it reads inf.get(x) for
	 * x from 0 upward; returns this so calls chain.
	 */
	public GuiPage addButton(ButtonInfo bi) {
		bi.assignedID = btIndex;
		inf.put(btIndex, bi);
		btIndex++;
		return this;
	}

	GuiPage parent;
	TutorialGUI screen;
	int btIndex = 0;
	private int guiWidth = 255, guiHeight = 148;

	/**
	 * The title is not stored.
	 */
	public GuiPage(String title, GuiPage parent) {
		this.parent = parent;
	}

	/**
	 * Must run before any press, since onPress uses the screen set here. The Back button gets id
	 * -1 and is created only when there is a parent.
	 */
	public final void onInit(TutorialGUI screen) {
		this.screen = screen;
		this.buttons.clear();
		int i = (screen.width - this.guiWidth) / 2;
		int j = (screen.height - this.guiHeight) / 2;
		if (parent != null) {
			this.buttons.add(new DBC_Button(-1, i, j, 40, 22, "Back", texture, 0, 0, this));
		}

		// Entries stack 10 pixels apart to the left of the panel, e.g. the third (x = 2) lands at
		// i - 70, j + 40.
		for (int x = 0; x < inf.values().size(); x++)
			buttons.add(new DBC_Button(x, i - 70, j + 20 + (10 * x), 40, 11, inf.get(x).name, texture, 50, 149, this));
	}

	@Override
	public void onPress(Button b) {
		if (b instanceof DBC_Button) {
			// A negative id means Back; ids that have no entry in inf are ignored.
			if (((DBC_Button) b).getID() < 0 && parent != null) {
				this.screen.setCurrentPage(parent);
				return;
			}
			if (((DBC_Button) b).getID() >= 0)
				if (this.inf.get(((DBC_Button) b).getID()) != null)
					this.inf.get(((DBC_Button) b).getID()).onPress(this.screen);
		}

	}

	public abstract List<String> display(Minecraft mc, List<String> dialogue);

}
