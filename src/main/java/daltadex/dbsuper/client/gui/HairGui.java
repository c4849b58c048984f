/*
 * Lets the local player shape their hair on one of five pages (front, left, back, right, top),
 * each page holding an array of hair pieces shown as a grid of small buttons. init picks the
 * page's array from the player's PlayerHair and builds the buttons, and it is rerun whenever the
 * arrows change the page. Each press in onPress changes one piece's yaw, pitch or length, or
 * copies or pastes the whole hair as its compiled string through the clipboard. It then writes the
 * array back into the PlayerHair and sends the compiled string to the server. render draws the
 * panel, the player model turned to face the page's side, and a tooltip chosen by each button's
 * meta.
 */
package daltadex.dbsuper.client.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketSendHair;
import daltadex.dbsuper.util.SkillResource;

public class HairGui extends Screen implements Button.IPressable
{

	/**
	 * These match the region copied from the hair texture in render, and init and render both
	 * centre on them.
	 */
	private int guiWidth = 255;
	private int guiHeight = 148;
	public int classListId = 1;
	public int gender = 0;
	public Color kiColor = Color.BLUE;
	public Color hairC = Color.BLACK;
	int ID = 2;
	/**
	 * Updated only by func_212927_b and used as the tooltip anchor, instead of the coordinates
	 * render receives.
	 */
	int mouseX;
	int mouseY;
	/**
	 * Aliases the current page's array inside ph, so edits change ph directly until onPress stores
	 * it back.
	 */
	PlayerHair.HairPiece[] pieces = null;
	PlayerHair ph = null;
	Minecraft mc;


	int page = 0;
	DBC_Button nex;
	DBC_Button bck;

	public HairGui(int page)
	{
		super(new StringTextComponent("hairEditor"));
		this.page = page;
	}

	@Override
	protected void init()
	{
		mc = Minecraft.func_71410_x();
		ph = Main.getProxy().getHairMap().get(mc.field_71439_g.func_200200_C_().getString());
		// A page outside 0..4 leaves pieces null, and the grid loop below then throws on pieces.length.
		switch(page)
		{
		case 0:
			pieces = ph.getFront();
			break;
		case 1:
			pieces = ph.getLeft();
			break;
		case 2:
			pieces = ph.getBack();
			break;
		case 3:
			pieces = ph.getRight();
			break;
		case 4:
			pieces = ph.getTop();
			break;
		}
		// Centres the panel; for example, a screen width of 455 gives guiX = (455 - 255) / 2 =
		// 100.
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		SkillResource rightIcon = SkillResource.getById("right");
		SkillResource leftIcon = SkillResource.getById("left");
		SkillResource saveIcon = SkillResource.getById("save");
		SkillResource loadIcon = SkillResource.getById("load");
		// init runs again on every page change, so the old widgets are dropped first to avoid
		// duplicates.
		buttons.clear();
		// The arrow buttons are kept in fields because render and onPress recognise them by
		// identity rather than by id.
		buttons.add(
				nex = new DBC_Button(-1, guiX + guiWidth - 40, guiY + guiHeight / 2,
						22, 22, "", rightIcon.resLoc, rightIcon.u, rightIcon.v, this));
		buttons.add(
				bck = new DBC_Button(-2, guiX + 2, guiY + guiHeight / 2,
						22, 22, "", leftIcon.resLoc, leftIcon.u, leftIcon.v, this));
		// Copy and paste use negative ids so they never collide with grid ids, which start at 0
		// and are checked with id > -1.
		buttons.add(
				new DBC_Button(-3, guiX + guiWidth - 80, guiY + guiHeight / 2 + 50,
						22, 22, "", saveIcon.resLoc, saveIcon.u, saveIcon.v, this));
		buttons.add(
				new DBC_Button(-4, guiX + guiWidth - 40, guiY + guiHeight / 2 + 50,
						22, 22, "", loadIcon.resLoc, loadIcon.u, loadIcon.v, this));
		// q counts grid slots, 4 rows by 4 columns, giving at most 16 pieces per page. q rises
		// even past pieces.length, so each button id is the piece index it edits.
		int q = 0;
		for(int i = 1; i < 5; i++)
		{
			for(int x = 1; x < 5; x++)
			{
				if(q < pieces.length)
				{
					// Each grid cell stacks four half-scale buttons 10 px apart, cells sit 25 px
					// apart across and 40 px apart down. For example, q = 5 is i = 2, x = 2, which
					// places the buttons at guiX + 50 and guiY + 65, 75, 85 and 95.
					DBC_Button bx = new DBC_Button(q, guiX + 25 * x, guiY + 25 + 40 * (i-1), 22, 22, "", rightIcon.resLoc, rightIcon.u, rightIcon.v, this);
					bx.meta = "incY";
					bx.scale = 0.5F;
					buttons.add(bx);  
					DBC_Button bx2 = new DBC_Button(q, guiX + 25 * x, guiY + 35 + 40 * (i-1), 22, 22, "", rightIcon.resLoc, rightIcon.u, rightIcon.v, this);
					bx2.meta = "incX";
					bx2.scale = 0.5F;
					buttons.add(bx2);
					DBC_Button bx3 = new DBC_Button(q, guiX + 25 * x, guiY + 45 + 40 * (i-1), 22, 22, "", rightIcon.resLoc, rightIcon.u, rightIcon.v, this);
					bx3.meta = "incL";
					bx3.scale = 0.5F;
					buttons.add(bx3);
					DBC_Button bx4 = new DBC_Button(q, guiX + 25 * x, guiY + 55 + 40 * (i-1), 22, 22, "", leftIcon.resLoc, leftIcon.u, leftIcon.v, this);
					bx4.meta = "decL";
					bx4.scale = 0.5F;
					buttons.add(bx4);
				}
				q++;
			}
		}
		// Called after the buttons are added, so the base screen sees the full list.
		super.init();
	}


	@Override
	public void render(int x, int y, float z)
	{
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		renderBackground();
		mc.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/hairgui.png"));
		blit(guiX, guiY, 0, 0, guiWidth, guiHeight);

		int boxX = 157;
		int boxY = 195;
		float lookX = boxX - 12;
		float lookY = boxY - 50 - 60;

		// The matrix and attribute pushes are popped before super.render, so the model's
		// transforms do not carry into the buttons.
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glTranslatef(guiX + 72.5F, guiY + 170, 50.0F);
		GL11.glRotatef(-5.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(0.0F, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, 0.0F, -50.0F);
		GL11.glScalef(1.6F, 1.6F, 1.6F);

		// The front, left, back and right pages turn the model 0, 90, 180 and 270 degrees. The top
		// page reuses the left page's 90 degrees.
		if(page == 4)
			GL11.glRotatef(90F, 0, 1, 0);
		else
			GL11.glRotatef(90F * page, 0, 1, 0);
		InventoryScreen.func_228187_a_(
				-guiX / 3, 30, 55, 0.0F, 0.0F, 
				mc.field_71439_g);
		GL11.glPopAttrib();
		GL11.glPopMatrix();
		super.render(x, y, z);

		for(Widget w : this.buttons)
		{
			DBC_Button b = (DBC_Button) w;
			if (b.isHovered())
			{
				List<String> tt = new ArrayList<String>();
				if(b.meta.equalsIgnoreCase("incY"))
					tt.add(ChatFormatting.YELLOW + "Increase Yaw");
				if(b.meta.equalsIgnoreCase("incX"))
					tt.add(ChatFormatting.YELLOW + "Increase Pitch");
				if(b.meta.equalsIgnoreCase("incL"))
					tt.add(ChatFormatting.YELLOW + "Increase Length");
				if(b.meta.equalsIgnoreCase("decL"))
					tt.add(ChatFormatting.YELLOW + "Decrease Length");
				if(b.id == -3)
					tt.add(ChatFormatting.YELLOW + "Copy Hair Data");
				if(b.id == -4)
					tt.add(ChatFormatting.YELLOW + "Paste Hair Data");
				if(b == nex)
					tt.add(ChatFormatting.YELLOW + "Next Page");
				if(b == bck)
					tt.add(ChatFormatting.YELLOW + "Previous Page");
				// A button can match more than one check, so its tooltip may gather several lines.
				this.renderTooltip(tt, mouseX, mouseY);
			}
		}
	}
	@Override
	public void func_212927_b(double x, double y)
	{
		super.func_212927_b(x, y);
		// Flooring truncates the double mouse position to whole pixels for tooltip placement.
		mouseX = (int) Math.floor(x);
		mouseY = (int) Math.floor(y);
	}
	/**
	 * Called when the mouse is clicked.
	 */
	@Override
	public boolean mouseClicked(double x, double y, int button)
	{		
		for (int i = 0; i < this.buttons.size(); ++i)
		{
			Widget w = this.buttons.get(i);

			if (w instanceof Button && w.active)
			{
				DBC_Button b = (DBC_Button) w;
				if (b.isHovered())
				{
					// The meta is read before onPress, which may overwrite it.
					String s = b.meta;
					b.onPress();
					// page buttons rebuild the button list, so stop iterating
					if(s.equalsIgnoreCase("break"))
						break;
				}
			}
		}

		return super.mouseClicked(x, y, button);
	}

	@Override
	public void onPress(Button pressed)
	{
		Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187909_gi, 2.0F, 0.0F);
		DBC_Button button = (DBC_Button) pressed;
		// Converts degrees to radians, so each press turns a piece by 10 degrees, about 0.1745
		// rad.
		float theta = (float) Math.PI / 180F;
		if(button.id > -1 && button.meta.equalsIgnoreCase("incY"))
		{
			pieces[button.id].rotY += theta * 10F;
			// Wraps the angle back into 0..2π; for example, 6.2 + 0.1745 = 6.3745 exceeds 6.2832
			// and becomes about 0.0913.
			while(this.pieces[button.id].rotY > Math.PI * 2D)
				pieces[button.id].rotY -= Math.PI * 2D;
			while(this.pieces[button.id].rotY < 0F)
				pieces[button.id].rotY += Math.PI * 2D;
		}
		if(button.id > -1 && button.meta.equalsIgnoreCase("incX"))
		{
			System.out.println(pieces[button.id].rotX + "b");
			pieces[button.id].rotX += theta * 10F;
			while(this.pieces[button.id].rotX > Math.PI * 2D)
				pieces[button.id].rotX -= Math.PI * 2D;
			while(this.pieces[button.id].rotX < 0F)
				pieces[button.id].rotX += Math.PI * 2D;
			System.out.println(pieces[button.id].rotX);
		}
		if(button.id > -1 && button.meta.equalsIgnoreCase("incL"))
		{
			// Length moves by one unit per press, with no bound applied in this method.
			pieces[button.id].length += 1F;
		}
		if(button.id > -1 && button.meta.equalsIgnoreCase("decL"))
		{
			pieces[button.id].length -= 1F;
		}
		if(button == nex)
		{
			button.meta = "break";
			// Pages wrap around, so the page stays within 0..4.
			page = (page + 1) % 5;
			this.init();
		}
		if(button == bck)
		{
			button.meta = "break";
			// Adding 4 before the modulo steps back one page without going negative; for example,
			// page 0 becomes 4.
			page = (page + 4) % 5;
			this.init();
		}
		if(button.id == -3)
		{
			// Copies the same compiled string that is sent to the server, so a paste can rebuild
			// it with the PlayerHair string constructor.
			GLFW.glfwSetClipboardString(Minecraft.func_71410_x().func_228018_at_().func_198092_i(), ph.compile());
		}
		if(button.id == -4)
		{
			String clipboard = GLFW.glfwGetClipboardString(Minecraft.func_71410_x().func_228018_at_().func_198092_i());
			PlayerHair pastedHair = null;
			try{
				// Any parse failure keeps the current hair. The pasted hair replaces ph, and pieces
				// then points to the page's array of the pasted hair.
				pastedHair = new PlayerHair(clipboard);
			}catch(Exception e)
			{
				minecraft.field_71439_g.func_145747_a(new StringTextComponent(ChatFormatting.RED + "Incorrect Format"));
				pastedHair = ph;
			}
			ph = pastedHair;
			// The array order matches the page numbering used in init, so indexing by page picks
			// the same side.
			pieces = new PlayerHair.HairPiece[][] {ph.getFront(), ph.getLeft(), ph.getBack(), ph.getRight(), ph.getTop()}[page];
		}
		// The edited array is written back into ph before compiling.
		switch(this.page)
		{
		case 0:
			ph.setFront(pieces);
			break;
		case 1:
			ph.setLeft(pieces);
			break;
		case 2:
			ph.setBack(pieces);
			break;
		case 3:
			ph.setRight(pieces);
			break;
		case 4:
			ph.setTop(pieces);
			break;
		}
		// Every press reaches this point, including page turns and copies, so each one sends the
		// full compiled hair to the server.
		String playerName = minecraft.field_71439_g.func_200200_C_().getString();
		PacketSendHair packet = new PacketSendHair(playerName,ph.compile());
		NetworkManager.inst.sendToServer(packet);
	}

	/**
	 * The game keeps running while this screen is open.
	 */
	public boolean isPauseScreen()
	{
		return false;
	}

}
