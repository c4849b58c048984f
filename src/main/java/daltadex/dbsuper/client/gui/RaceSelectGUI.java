/*
 * Race picker that steps a race index between 0 and 6 with two arrow buttons. It shows the
 * matching race name in its own colour over the panel, with the player model drawn below. Each
 * arrow press sends the new index to the server. Confirm sends the choice and opens AuraSelectGUI.
 */
package daltadex.dbsuper.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketButtonClick;

public class RaceSelectGUI extends Screen implements Button.IPressable
{

	private int guiWidth = 146;
	private int guiHeight = 180;
	/**
	 * Starts at 3, which render shows as "Human".
	 */
	public int raceListID = 3;
	int ID = 1;
	String name = "Basic Name";
	Button next;
	Button back;
	Button confirm;

	public RaceSelectGUI()
	{
		super(new StringTextComponent("raceSelect"));
	}

	@Override
	protected void init()
	{
		// Centres the 146 by 180 panel on the screen.
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		buttons.clear();
		// Each button's texture offsets equal its position inside the panel, so it uses the
		// matching area of the same panel texture.
		buttons.add(confirm = new DBC_Button(2, guiX + 42, guiY + 156, 64, 12, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newrs.png"), 42, 156, this));
		buttons.add(next = new DBC_Button(1, guiX + 118, guiY + 64, 21, 38, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newrs.png"), 118, 64, this));
		buttons.add(back = new DBC_Button(0, guiX + 7, guiY + 64, 21, 38, "",
				new ResourceLocation("drgnblckspr", "textures/gui/newrs.png"), 7, 64, this));
		next.active = true;
		back.active = true;
		super.init();
	}

	@Override
	public void render(int x, int y, float ticks)
	{
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.renderBackground(0);
		this.minecraft.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/newrs.png"));
		blit(guiX, guiY, 0, 0, guiWidth, guiHeight);
		String raceName = "";
		// Every race uses its own x offset and colour; an index outside 0..6 draws no name.
		if (raceListID == 0)
		{
			raceName = "Majin";
			font.func_211126_b(raceName, guiX + 60, guiY + 37, 14907560);
		}
		if (raceListID == 1)
		{
			raceName = "Half Saiyan";
			font.func_211126_b(raceName, guiX + 46, guiY + 37, 12932);
		}
		if (raceListID == 2)
		{
			raceName = "Namekian";
			font.func_211126_b(raceName, guiX + 53, guiY + 37, 655104);
		}
		if (raceListID == 3)
		{
			raceName = "Human";
			font.func_211126_b(raceName, guiX + 60, guiY + 37, 16777215);
		}
		if (raceListID == 4)
		{
			raceName = "Saiyan";
			font.func_211126_b(raceName, guiX + 60, guiY + 37, 16711795);
		}
		if (raceListID == 5)
		{
			raceName = "Arcosian";
			font.func_211126_b(raceName, guiX + 52, guiY + 37, 11141375);
		}
		if (raceListID == 6)
		{
			raceName = "Bio-Android";
			font.func_211126_b(raceName, guiX + 45, guiY + 37, 0);
		}

		int boxX = 146;
		int boxY = 180;
		float lookX = boxX - 12;
		float lookY = boxY - 50 - 60;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The model's transforms are pushed and popped here so they do not affect the buttons
		// drawn by super.render.
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glTranslatef(guiX + 18.5F, guiY + 135, 50.0F);
		GL11.glRotatef(-5.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, 0.0F, -50.0F);
		GL11.glScalef(0.65F, 0.65F, 0.65F);
		InventoryScreen.func_228187_a_(83, 0, 60, 0.0F, 0.0F, this.minecraft.field_71439_g);
		GL11.glPopAttrib();
		GL11.glPopMatrix();
		super.render(x,y,ticks);
	}

	@Override
	public boolean mouseClicked(double x, double y, int button)
	{
		// Any button under the cursor is pressed directly, whether or not it is active, and the
		// click is then also passed on to super.mouseClicked.
		for (Widget w : this.buttons)
			if (w instanceof Button)
			{
				Button b = (Button) w;
				if (b.isMouseOver(x, y))
					b.onPress();
			}

		return super.mouseClicked(x, y, button);
	}

	/**
	 * Escape does not close this screen.
	 */
	public boolean shouldCloseOnEsc()
	{
		return false;
	}

	@Override
	public void onPress(Button pressed)
	{
		System.out.println("x");
		Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187909_gi, 2.0F, 0.0F);
		// Presses from a plain Button only play the sound and change nothing.
		if(!(pressed instanceof DBC_Button))
			return;
		DBC_Button button = (DBC_Button) pressed;
		// For indices 1 to 6 every button is re-enabled before the switch; at index 0 the current
		// states are kept.
		if(raceListID > 0 && raceListID < 7)
		{
			for(Object b : this.buttons.toArray())
				if(b instanceof Button)
					((Button)b).active = true;
		}

		// Index 0 is confirm, 1 is next and 2 is back. Ids are 0 for back, 1 for next and 2 for
		// confirm, so buttons.get(1)/get(2) refer to next/back, the opposite arrow.
		switch(button.id)
		{
		// The id 0 button, placed on the left, raises the index and disables itself once the index
		// reaches 6. For example, pressing it at index 5 gives 6 and disables it.
		case 0:
			if(button.active)
			{
				if(raceListID < 7)
				{
					raceListID++;
					if(raceListID > 0)
					{
						Button other = (Button) this.buttons.get(1);
						other.active = true;
					}
				}
				if(raceListID >= 6)
				{
					button.active = false;
				}

			}
			// The packet carries the button id, the new race index and a trailing zero byte.
			PacketButtonClick raisePacket = new PacketButtonClick((byte) button.id, raceListID, (byte) 0);
			NetworkManager.inst.sendToServer(raisePacket);
			break;
		case 1:
			// The id 1 button lowers the index and disables itself at 0; for example, pressing it
			// at index 1 gives 0 ("Majin").
			if(raceListID > 0)
			{
				raceListID--;
				if(raceListID < 6)
				{
					Button other = (Button) this.buttons.get(2);
					other.active = true;
				}
			}
			if(raceListID <= 0)
			{
				button.active = false;
			}
			PacketButtonClick lowerPacket = new PacketButtonClick((byte) button.id, raceListID, (byte) 0);
			NetworkManager.inst.sendToServer(lowerPacket);
			break;	
		case 2:
			// The confirm packet is sent before the screen is swapped for AuraSelectGUI.
			PacketButtonClick confirmPacket = new PacketButtonClick((byte) button.id, raceListID, (byte) 0);
			NetworkManager.inst.sendToServer(confirmPacket);
			Minecraft.func_71410_x().func_147108_a(new AuraSelectGUI());
			break;
			
		}
	}

	/**
	 * The game keeps running while the picker is open.
	 */
	public boolean isPauseScreen()
	{
		return false;
	}
}
