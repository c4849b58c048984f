/*
 * Shows the player's character stats over a textured panel, with six buttons that each ask the
 * server to raise one stat and three tabs that lead to other screens. Every number is read from
 * Main.getProxy() on each frame, so the panel follows the proxy's current values and keeps no
 * copies of its own. render draws the sheet chosen by getSheet, two text columns, the race label
 * and a scaled player model. init lays out the buttons, and clicks reach onPress, which either
 * sends a PacketUpgradeStat through NetworkManager.inst or swaps the screen.
 */
package daltadex.dbsuper.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketUpgradeStat;

public class StatsGUI extends Screen implements Button.IPressable {

	/**
	 * Race names and numeric ids; in raceIndex each listed name sits at the position equal to its
	 * _ID constant, e.g. "Saiyan" at index 4 matches SAIYAN_ID 4 and "Human" at 3 matches HUMAN_ID
	 * 3.
	 */
	public interface Races {
		String SAIYAN = "Saiyan", HALF_SAIYAN = "Half-Saiyan", ARCOSIAN = "Arcosian", BIO_ANDROID = "Bio-Android",
				NAMEKIAN = "Namekian", ANDROID = "Android", MAJIN = "Majin", HUMAN = "Human";
		int SAIYAN_ID = 4, HALF_SAIYAN_ID = 1, ARCOSIAN_ID = 5, BIO_ANDROID_ID = 6, NAMEKIAN_ID = 2, ANDROID_ID = 3,
				MAJIN_ID = 0, HUMAN_ID = 3;
		String[] raceIndex = { "Majin", "Half-Saiyan", "Namekian", "Human", "Saiyan", "Arcosian", "Bio-Android" };
	}

	/**
	 * Picks the panel texture by whether any attribute points are unspent: a count above zero
	 * gives statsnew.png, zero or less gives statsnewu.png. render calls this every frame, but
	 * init bakes the result into each button's ResourceLocation, so the buttons keep the sheet
	 * chosen when the screen was laid out.
	 */
	public String getSheet() {
		if (Main.getProxy().getAttributePoints() > 0)
			return "textures/gui/statsnew.png";
		else
			return "textures/gui/statsnewu.png";
	}

	/**
	 * Size of the region blitted from the sheet; render and init both center it as (screen size -
	 * panel size) / 2.
	 */
	private int guiWidth = 255, guiHeight = 148;
	public int classListId = 1;
	public int gender = 0;
	public Color kiColor = Color.BLUE, hairC = Color.BLACK;
	int ID = 2;
	int mouseX, mouseY;
	Button sb1, sb2, sb3, sb4, sb5, sb6;
	Button skl, kit, mnu;

	public StatsGUI() {
		super(new StringTextComponent("stats"));
	}

	@Override
	public void render(int x, int y, float z) {
		Minecraft mc = this.minecraft;
		String playerName = mc.field_71439_g.func_200200_C_().getString();
		// Integer centering, e.g. a 427-wide screen gives (427 - 255) / 2 = 86.
		int i = (this.width - this.guiWidth) / 2;
		int j = (this.height - this.guiHeight) / 2;
		GL11.glColor4f(1, 1, 1, 1);
		this.renderBackground();
		mc.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", getSheet()));
		this.blit(i, j, 0, 0, guiWidth, guiHeight);
		int listSize = 1;
		// extra stays 1 when the player's form value is -1 or lower, when there is no progress
		// entry, or when progress is under 100; otherwise the form's multiplier from RaceRegistry
		// replaces it.
		double extra = 1;
		// Transformation multiplier only applies once the form is fully charged
		if ((int) Main.getProxy().getFormMap().get(playerName) > -1 && Main.getProxy().getProgMap().containsKey(playerName) && (int) Main.getProxy().getProgMap().get(playerName) >= 100)
			extra = RaceRegistry.getTransformation((int) Main.getProxy().getFormMap().get(playerName)).getMultiplier();
		Main.getProxy().getAttributePoints();
		String startAttr = listSize + " Attribute Points";
		// The right-column damage values scale each multiplied stat by power output as a
		// percentage, e.g. strength 40, multiplier 1.5 and output 50 give 40 * 1.5 * 50 / 100.0 =
		// 30. Dividing by 100.0 keeps the step in floating point, so an output below 100 does not
		// truncate to zero.
		double defdam = Main.getProxy().getDefense() * extra, strdam = Main.getProxy().getStrength() * extra,
				kiattdam = Main.getProxy().getKiPower() * extra;
		strdam *= Main.getProxy().getPowerOutput() / 100.0;
		kiattdam *= Main.getProxy().getPowerOutput() / 100.0;
		defdam *= Main.getProxy().getPowerOutput() / 100.0;

		this.font.func_211126_b(Main.getProxy().getAttributePoints() + "", i + 60, j + 30.5F, 0xFFFFFF);
		this.font.func_211126_b(Main.getProxy().getLevel() + "", i + 201, j + 30.5F, 0xFFFFFF);

		// The left column shows stats with the form multiplier but without power output; the int
		// cast truncates, so 40 * 1.25 prints 50 and 10 * 1.25 = 12.5 prints 12.
		this.font.func_211126_b(((int) (Main.getProxy().getStrength() * extra)) + "", i + 60, j + 50, 0xFFFFFF);

		this.font.func_211126_b(Main.getProxy().getHPStat() + "", i + 60, j + 61, 0xFFFFFF);
		this.font.func_211126_b(((int) (Main.getProxy().getDefense() * extra)) + "", i + 60, j + 72.5F, 0xFFFFFF);

		this.font.func_211126_b(((int) (Main.getProxy().getKiPower() * extra)) + "", i + 60, j + 87.3F, 0xFFFFFF);
		this.font.func_211126_b(((int) (Main.getProxy().getKiDefense() * extra)) + "", i + 60, j + 98.5F, 0xFFFFFF);
		this.font.func_211126_b(Main.getProxy().getKiStat() + "", i + 60, j + 110, 0xFFFFFF);

		this.font.func_211126_b(Main.getProxy().getMaxHP() + "", i + 201, j + 41.5F, 0xFFFFFF);
		this.font.func_211126_b(Main.getProxy().getMaxStamina() + "", i + 201, j + 53, 0xFFFFFF);
		this.font.func_211126_b(((int) strdam) + "", i + 201, j + 64.2F, 0xFFFFFF);
		this.font.func_211126_b(((int) defdam) + "", i + 201, j + 76, 0xFFFFFF);
		this.font.func_211126_b(((int) kiattdam) + "", i + 201, j + 87.2F, 0xFFFFFF);
		this.font.func_211126_b(Main.getProxy().getMaxKi() + "", i + 201, j + 99, 0xFFFFFF);
		this.font.func_211126_b(Main.getProxy().getMaxGenki() + "", i + 201, j + 110, 0xFFFFFF);

		// The race id from the proxy's race map is looked up in RaceRegistry, and its label is
		// centered at i + 125, about the middle of the 255-wide panel.
		drawCenteredString(this.font, RaceRegistry.getRace((int) Main.getProxy().getRaceMap().get(playerName)).getLabel(), i + 125, j + 23,
				0xFFFFFF);

		int boxX = 157;
		int boxY = 195;
		float lookX = boxX - 12;
		float lookY = boxY - 50 - 60;
		// Matrix and attribute state are pushed so the translate, the -5 degree tilt and the 0.7
		// scale apply only to the player model; the pops restore them before super.render draws
		// the buttons.
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glTranslatef(i + 72.5F, j + 170, 50.0F);
		GL11.glRotatef(-5, 1, 0, 0);
		GL11.glRotatef(0, 0, 1, 0);
		GL11.glTranslatef(0, 0, -50);
		GL11.glScalef(0.7F, 0.7F, 1);
		InventoryScreen.func_228187_a_(74, -70, 55, 0, 0, mc.field_71439_g);
		GL11.glPopAttrib();
		GL11.glPopMatrix();
		// Runs last so the buttons are drawn over the panel texture and the text.
		super.render(x, y, z);
	}

	@Override
	protected void init() {
		int i = (this.width - this.guiWidth) / 2;
		int j = (this.height - this.guiHeight) / 2;
		// Clearing first keeps init from stacking a second set of buttons when it runs again for
		// the same screen, as on a resize.
		this.buttons.clear();
		// Stat buttons 1 to 6 sit in an 11-pixel column at x offset 7, each row level with a stat
		// line drawn by render; the two numbers after the texture repeat the button's offset
		// inside the panel.
		this.buttons.add(this.sb1 = new DBC_Button(1, i + 7, j + 48, 11, 11, "", new ResourceLocation("drgnblckspr",
				getSheet()), 7, 48, this));
		this.buttons.add(this.sb2 = new DBC_Button(2, i + 7, j + 60, 11, 11, "", new ResourceLocation("drgnblckspr",
				getSheet()), 7, 60, this));
		this.buttons.add(this.sb3 = new DBC_Button(3, i + 7, j + 72, 11, 11, "", new ResourceLocation("drgnblckspr",
				getSheet()), 7, 72, this));
		this.buttons.add(this.sb4 = new DBC_Button(4, i + 7, j + 86, 11, 11, "", new ResourceLocation("drgnblckspr",
				getSheet()), 7, 86, this));
		this.buttons.add(this.sb5 = new DBC_Button(5, i + 7, j + 98, 11, 11, "", new ResourceLocation("drgnblckspr",
				getSheet()), 7, 98, this));
		this.buttons.add(this.sb6 = new DBC_Button(6, i + 7, j + 109, 11, 11, "", new ResourceLocation("drgnblckspr",
				getSheet()), 7, 109, this));
		// Ids 7 to 9 form three 83-wide tabs at offsets 2, 86 and 170 with a one-pixel gap between
		// them, the last ending at 253 inside the 255-wide panel.
		this.buttons.add(this.mnu = new DBC_Button(7, i + 2, j + 2, 83, 10, "", new ResourceLocation("drgnblckspr",
				getSheet()), 2, 2, this));

		this.buttons.add(
				this.skl = new DBC_Button(8, i + 86, j + 2, 83, 10, "", new ResourceLocation("drgnblckspr", getSheet()),
						86, 2, this));
		this.buttons.add(
				this.kit = new DBC_Button(9, i + 170, j + 2, 83, 10, "", new ResourceLocation("drgnblckspr", getSheet()),
						170, 2, this));
		super.init();
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) {
		// Only active buttons under the cursor get onPress; the super call afterwards still passes
		// the click to the base Screen handling.
		for (Widget w : this.buttons)
			if (w instanceof Button && w.active) {
				Button b = (Button) w;
				if (b.isMouseOver(mouseX, mouseY))
					b.onPress();
			}
		return super.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void onPress(Button button) {
		// The cast holds because init fills buttons only with DBC_Button instances.
		DBC_Button dbcButton = (DBC_Button) button;
		// The sound plays before the switch, so it is heard even when case 7 or case 8 returns
		// early.
		this.minecraft.field_71439_g.func_184185_a(SoundEvents.field_187909_gi, 1, 1);
		// The byte sent picks the stat the server is asked to raise; ids 2 and 3 send 2 and 1, so
		// the byte is not simply id - 1 for those two rows.
		switch (dbcButton.id) {
		case 1:
			PacketUpgradeStat packet = new PacketUpgradeStat((byte) 0);
			NetworkManager.inst.sendToServer(packet);
			break;
		case 2:
			packet = new PacketUpgradeStat((byte) 2);
			NetworkManager.inst.sendToServer(packet);
			break;
		case 3:
			packet = new PacketUpgradeStat((byte) 1);
			NetworkManager.inst.sendToServer(packet);
			break;
		case 4:
			packet = new PacketUpgradeStat((byte) 3);
			NetworkManager.inst.sendToServer(packet);
			break;
		case 5:
			packet = new PacketUpgradeStat((byte) 4);
			NetworkManager.inst.sendToServer(packet);
			break;
		case 6:
			packet = new PacketUpgradeStat((byte) 5);
			NetworkManager.inst.sendToServer(packet);
			break;
		case 7:
			// The hair screen opens only when the hair map has an entry keyed by the player's name
			// string.
			if (!Main.getProxy().getHairMap().containsKey(this.minecraft.field_71439_g.func_200200_C_().getString()))
				return;
			this.minecraft.func_147108_a(new HairGui(0));
			break;
		case 8:
			// The skill tree opens only once the proxy holds skills data; while that is null, the
			// press does nothing beyond the sound.
			if (Main.getProxy().getSkills() == null)
				return;
			this.minecraft.func_147108_a(new daltadex.dbsuper.client.gui.SkillTreeGUI());
			break;
		}
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

}
