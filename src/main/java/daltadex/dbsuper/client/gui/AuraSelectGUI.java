/*
 * Shows a fixed-size panel with the player's model beside it, and lets the player pick an aura or
 * hair colour by clicking inside a texture region, reading back the rendered pixel under the
 * cursor. A picked colour is written into the player's hair record from the proxy's map and sent
 * to the server. Once a colour is picked, tick enables the confirm button, which sends a
 * button-click packet with the current class choice and closes the screen. The remaining buttons
 * set the gender and class fields by their ids.
 */
package daltadex.dbsuper.client.gui;

import java.awt.Color;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketButtonClick;
import daltadex.dbsuper.network.PacketSendHair;

public class AuraSelectGUI extends Screen implements Button.IPressable {

	/**
	 * Panel size: render and init both use it to centre the panel, so widget offsets are relative
	 * to its top-left corner.
	 */
	private int guiWidth = 146;
	private int guiHeight = 180;
	/**
	 * Class choice sent with the confirm packet; buttons 4 and 5 set it to 1 and 2.
	 */
	public int classListId = 1;
	public int gender = 0;
	public Color kiColor = Color.BLUE;
	public Color hairC = Color.BLACK;
	int ID = 2;

	int mouseX;
	int mouseY;

	Button next;
	Button back;
	Button next1;
	Button back1;
	Button oof;
	Button confirm;
	Button auraSelect;
	Button auraSelect2;
	Minecraft mc = Minecraft.func_71410_x();

	public AuraSelectGUI() {
		super(new StringTextComponent("auraSelect"));
	}

	@Override
	public boolean shouldCloseOnEsc() {
		return false;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		// Example: on a 400x300 screen the panel's corner is at (400-146)/2 = 127 and (300-180)/2
		// = 60.
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		renderBackground();
		mc.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/newas.png"));

		blit(guiX, guiY, 0, 0, guiWidth, guiHeight);
		drawCenteredString(font, "Hair/Body", guiX + 26, guiY + 100, Color.BLUE.getRGB());


		// The status line is drawn at guiY + guiHeight, just under the panel's bottom edge.
		if (!auraPicked) {
			drawCenteredString(font, "Choose an aura color to continue", guiX + guiWidth / 2, guiY + guiHeight,
					Color.RED.getRGB());
		} else {
			drawCenteredString(font, "Aura Selected!", guiX + guiWidth / 2, guiY + guiHeight, Color.GREEN.getRGB());
		}
		int boxX = 157;
		int boxY = 195;
		float lookX = boxX - 12;
		float lookY = boxY - 50 - 60;

		// The player model is drawn inside its own matrix and attribute push, so its translate,
		// tilt and scale do not carry over to the widgets drawn by super.render afterwards.
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glTranslatef(guiX - 98.5F, guiY + 135, 50);
		GL11.glRotatef(-5F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0F, 0F, -50);
		GL11.glScalef(0.65F, 0.65F, 0.65F);
		InventoryScreen.func_228187_a_(83, 0, 60, 0, 0, minecraft.field_71439_g);
		GL11.glPopAttrib();
		GL11.glPopMatrix();

		super.render(mouseX, mouseY, partialTicks);
	}

	protected void init() {
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		// Clearing first keeps repeated init calls from stacking duplicate buttons.
		buttons.clear();

		// Each button's u,v equals its offset from the panel corner, so it draws the same slice of
		// the panel texture that it sits over; the id passed first decides its action in onPress.
		this.buttons.add(auraSelect = new DBC_Button(3, guiX + 50, guiY + 101, 48, 48, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 50, 101, this));
		this.buttons.add(confirm = new DBC_Button(2, guiX + 42, guiY + 156, 64, 12, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 42, 156, this));
		this.buttons.add(next = new DBC_Button(1, guiX + 17, guiY + 30, 50, 10, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 17, 30, this));
		this.buttons.add(back = new DBC_Button(0, guiX + 79, guiY + 30, 50, 10, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 79, 30, this));
		this.buttons.add(next1 = new DBC_Button(4, guiX + 17, guiY + 65, 50, 10, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 17, 65, this));
		this.buttons.add(back1 = new DBC_Button(5, guiX + 79, guiY + 65, 50, 10, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 79, 65, this));
		this.buttons.add(auraSelect2 = new DBC_Button(6, guiX + 11, guiY + 111, 32, 32, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newas.png"), 11, 111, this));

		next.active = true;
		back.active = true;
		next1.active = true;
		back1.active = true;

		super.init();
	}

	boolean auraPicked = false;

	/**
	 * Confirm stays disabled on every tick until a colour has been picked.
	 */
	@Override
	public void tick() {
		if (!auraPicked)
			confirm.active = false;
		if (auraPicked)
			confirm.active = true;
	}

	@Override
	public void func_212927_b(double mouseX, double mouseY) {
		super.func_212927_b(mouseX, mouseY);
		this.mouseX = (int) Math.floor(mouseX);
		this.mouseY = (int) Math.floor(mouseY);
	}

	/**
	 * Every active button under the click is pressed here, and the click is then still passed on
	 * to the superclass.
	 */
	@Override
	public boolean mouseClicked(double clickX, double clickY, int mouseButton) {
		for (Widget w : this.buttons) {
			if (w instanceof Button && w.active) {
				Button btn = (Button) w;

				if (btn.isMouseOver(clickX, clickY))
					btn.onPress();
			}
		}

		return super.mouseClicked(clickX, clickY, mouseButton);
	}

	@Override
	public void onPress(Button btn) {

		// The cast is unchecked, so only DBC_Button instances may use this screen as their press
		// handler.
		DBC_Button button = (DBC_Button) btn;
		String playerName = mc.field_71439_g.func_200200_C_().getString();
		int windowHeight = mc.func_228018_at_().func_198083_n();
		DoubleBuffer mouseXD = BufferUtils.createDoubleBuffer(1);
		DoubleBuffer mouseYD = BufferUtils.createDoubleBuffer(1);
		// The cursor is read from GLFW in window coordinates rather than scaled GUI coordinates,
		// because it addresses the framebuffer in glReadPixels below.
		GLFW.glfwGetCursorPos(mc.func_228018_at_().func_198092_i(), mouseXD, mouseYD);
		double cursorX = mouseXD.get(0);
		double cursorY = mouseYD.get(0);
		this.mouseX = (int) Math.floor(cursorX);
		this.mouseY = (int) Math.floor(cursorY);
		Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187909_gi, 2, 0);
		switch (button.id) {

		case 0:

			gender = button.id;
			break;
		case 1:
			gender = button.id;
			break;
		case 2:
			// Confirm sends its own id, the class choice and a fixed 2, then closes this screen by
			// setting no screen.
			PacketButtonClick message = new PacketButtonClick((byte) button.id, (byte) classListId, (byte) 2);

			NetworkManager.inst.sendToServer(message);
			mc.func_147108_a(null);
			break;
		case 3:
			// the pixel under the cursor (read bottom-up) gives the chosen colour
			kiColor = getColourAtPos(this.mouseX, windowHeight - this.mouseY);
			System.out.println(kiColor.getRed() + "|"+kiColor.getBlue()+"|"+kiColor.getGreen()+"|"+cursorX+"|"+cursorY);
			// The proxy's hair map must already hold an entry under this player's name for the
			// colour to be stored.
			PlayerHair hair = Main.getProxy().getHairMap().get(playerName);
			hair.setAuraColor(kiColor.getRGB());

			// The whole compiled hair record is sent, not only the changed colour.
			PacketSendHair packet = new PacketSendHair(playerName, hair.compile());
			NetworkManager.inst.sendToServer(packet);
			auraPicked = true;
			break;
		case 4:
			// Id 4 gives class 1 and id 5 gives class 2.
			classListId = button.id - 3;
			break;
		case 5:
			classListId = button.id - 3;
			break;
		case 6:

			// Same pixel read as the aura case, but the colour goes into the hair colour instead.
			kiColor = getColourAtPos(this.mouseX, windowHeight - this.mouseY);
			System.out.println(kiColor.getRed() + "|"+kiColor.getBlue()+"|"+kiColor.getGreen()+"|"+cursorX+"|"+cursorY);
			PlayerHair hair2 = Main.getProxy().getHairMap().get(playerName);
			hair2.setColor(kiColor.getRGB());

			PacketSendHair packet2 = new PacketSendHair(playerName, hair2.compile());
			NetworkManager.inst.sendToServer(packet2);
			auraPicked = true;
			break;
		}
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	/**
	 * Reads one pixel as three floats in 0..1 and scales each to 0..255, for example 0.5 * 255 =
	 * 127.5 rounds to 128; y counts from the bottom, which is why callers flip the cursor y.
	 */
	private Color getColourAtPos(int x, int y) {
		FloatBuffer pixelBuffer = BufferUtils.createFloatBuffer(3);
		GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGB, GL11.GL_FLOAT, pixelBuffer);
		int red = Math.round(pixelBuffer.get() * 255);
		int green = Math.round(pixelBuffer.get() * 255);
		int blue = Math.round(pixelBuffer.get() * 255);
		return new Color(red, green, blue);
	}
}
