/*
 * Builds the fixed help tree: a HOME page with one link button per topic and one child page per
 * topic. Each child names HOME as its parent, so it gets a Back button. HOME is built in its field
 * initializer, and the static block then adds HOME's buttons and creates the children. Each page's
 * display appends its text lines to the list it is given, one row per add, and returns that same
 * list.
 */
package daltadex.dbsuper.client.gui.tutorial;

import java.util.List;

import net.minecraft.client.Minecraft;

public class Pages {

	/**
	 * HOME has no parent, so onInit gives it no Back button and its rows are only the topic links.
	 */
	public static GuiPage HOME = new GuiPage("Home", null) {

		@Override
		public List<String> display(Minecraft mc, List<String> dialogue) {
			dialogue.add("Welcome to Dragon Block Super!");
			dialogue.add("This help menu should teach you");
			dialogue.add("everything that you need to know");
			dialogue.add("getting into the mod!");
			return dialogue;
		}

	};
	public static GuiPage GETTING_STARTED, YOUR_STATS, BARS_AND_VALUES, QUESTING, SKILLS, TRANSFORMATIONS;
	static {
		// Button ids follow the order of these addButton calls, from 0 for "Getting Started" to 6
		// for "Misc", and that order also sets their top-to-bottom position. The handlers read
		// GETTING_STARTED and the other fields only when pressed, and by then the rest of this
		// block has assigned them.
		HOME.addButton(new GuiPage.ButtonInfo("Getting Started") {

			@Override
			public void onPress(TutorialGUI screen) {
				screen.setCurrentPage(GETTING_STARTED);
			}

		}).addButton(new GuiPage.ButtonInfo("Your Stats") {

			@Override
			public void onPress(TutorialGUI screen) {
				screen.setCurrentPage(YOUR_STATS);
			}

		}).addButton(new GuiPage.ButtonInfo("Bars and Values") {

			@Override
			public void onPress(TutorialGUI screen) {
				screen.setCurrentPage(BARS_AND_VALUES);
			}

		}).addButton(new GuiPage.ButtonInfo("Questing") {

			@Override
			public void onPress(TutorialGUI screen) {
				screen.setCurrentPage(QUESTING);
			}

		}).addButton(new GuiPage.ButtonInfo("Skills") {

			@Override
			public void onPress(TutorialGUI screen) {
				screen.setCurrentPage(SKILLS);
			}

		}).addButton(new GuiPage.ButtonInfo("Transformations") {

			@Override
			public void onPress(TutorialGUI screen) {
				screen.setCurrentPage(TRANSFORMATIONS);
			}

		}).addButton(new GuiPage.ButtonInfo("Misc") {

			@Override
			public void onPress(TutorialGUI screen) {

			}

		});
		// Each child page passes HOME as its parent and adds no buttons, so its only button is
		// Back with id -1, which returns to HOME.
		GETTING_STARTED = new GuiPage("Getting Started", HOME) {

			@Override
			public List<String> display(Minecraft mc, List<String> dialogue) {
				dialogue.add("This mod is based off of the");
				dialogue.add("show; Dragon Ball, and its many");
				dialogue.add("sequals, so we'll be using terms");
				dialogue.add("used in the show through this guide.");
				// An empty string still takes a row, giving a blank gap, because TutorialGUI
				// places lines by their index in the list rather than by their content.
				dialogue.add("");
				dialogue.add("Basic Controls (Default):");
				dialogue.add("Main Menu: 'V'    Charge Ki: 'C'");
				dialogue.add("Fly: 'Alt'           Use Skill: 'Z'");
				dialogue.add("Zero Power: 'H'  Lock On: 'X'");
				return dialogue;
			}

		};
		// Lines are drawn in the order they are added, so the order of these add calls is the
		// order on screen.
		YOUR_STATS = new GuiPage("Your Stats", HOME) {

			@Override
			public List<String> display(Minecraft mc, List<String> dialogue) {
				dialogue.add("Your stats shape how you will play");
				dialogue.add("the game, there are many different");
				dialogue.add("combinations that you can make using");
				dialogue.add("different stat builds.");
				dialogue.add("Heres what your stats do:");
				dialogue.add("Strength (STR): Increase Melee Damage");
				dialogue.add("Constitution (CON): Increase Max HP");
				dialogue.add("Dexterity (DEX): Increase Melee Defense + SE");
				dialogue.add("WillPower (WIL): Increase Ki Damage + SE");
				dialogue.add("Mind (MND): Increase Ki Defense + SE");
				dialogue.add("Spirit (SPR): Increase Max Ki Pool");
				return dialogue;
			}

		};
		BARS_AND_VALUES = new GuiPage("Bars and Values", HOME) {

			@Override
			public List<String> display(Minecraft mc, List<String> dialogue) {
				dialogue.add("This mod uses a ton of bars to measure");
				dialogue.add("things, here's what they all do!");
				dialogue.add("Guage Bars (Top Left Bars):");
				dialogue.add("Top Bar (Gold): Transformation Bar");
				dialogue.add("> Increases While Transforming.");
				dialogue.add("Red Bar: Your Health");
				dialogue.add("Aqua Bar: Your Ki Pool");
				dialogue.add("Blue Bar: Your Stamina");
				dialogue.add("Green Bar: Your EXP Points");
				dialogue.add("Magenta Bar: Your Skill Energy (SE)");
				return dialogue;
			}

		};
		QUESTING = new GuiPage("Questing", HOME) {

			@Override
			public List<String> display(Minecraft mc, List<String> dialogue) {
				dialogue.add("The main storyline for the built-in");
				dialogue.add("quests for this mod, is based off of");
				dialogue.add("Goku's point of view during his adventures");
				dialogue.add("in Dragon Ball Z and Dragon Ball Super.");
				dialogue.add("I've tried to keep things interesting even");
				dialogue.add("in the less exciting parts, and I hope that");
				dialogue.add("you enjoy what I managed to come up with!");
				dialogue.add("");
				dialogue.add("Press (Default) 'L' to open the quest log!");
				return dialogue;
			}

		};
		SKILLS = new GuiPage("Skills", HOME) {

			@Override
			public List<String> display(Minecraft mc, List<String> dialogue) {
				dialogue.add("Many of the skills used by the characters");
				dialogue.add("in the Dragon Ball series will be present");
				dialogue.add("in this mod. Each race has it's own skill tree");
				dialogue.add("containing different moves than the others.");
				dialogue.add("Skills can be used in the form of energy blasts,");
				dialogue.add("melee attacks, buffs, and awakenings.");
				dialogue.add("Skills cost attibute points to unlock, so make sure");
				dialogue.add("that you have some handy!");
				dialogue.add("Instructions for setting skills are revealed when");
				dialogue.add("you hover 'Skill Setting' in the skill tree.");
				return dialogue;
			}

		};
		// This page adds 11 lines, so the last one lands at j + 20 + 10 * 10 = j + 120, still
		// inside the 148-high panel; a page with more rows would have to fit within that spacing.
		TRANSFORMATIONS = new GuiPage("Transformations", HOME) {

			@Override
			public List<String> display(Minecraft mc, List<String> dialogue) {
				dialogue.add("I've tried to add all canon transformations");
				dialogue.add("in Dragon Ball. I did do some improvising");
				dialogue.add("to balance out some forms with other ones.");
				dialogue.add("Transformations are race specific");
				dialogue.add("skills that can be used to gain a stat boost");
				dialogue.add("at the cost of depleting your energy.");
				dialogue.add("Hold (Default) 'G' to transform.");
				dialogue.add("Skill energy is used to maintain forms,");
				dialogue.add("but once you run out, your Ki is used instead.");
				dialogue.add("Ultra Instinct will drain your Ki and Stamina");
				dialogue.add("regardless of how much Skill Energy you have.");
				return dialogue;
			}

		};
	}

}
