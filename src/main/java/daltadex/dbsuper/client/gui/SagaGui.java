/*
 * Shows the player's quest list as a screen. init reads one side of the player's hair pieces from
 * the proxy, clears the widgets and asks the server for quests with a PacketDownloadQuests. render
 * draws the panel, then either a waiting message or each quest with its tasks and progress,
 * stacked downwards. The pointer position stored by func_212927_b drives the quest-name tooltip.
 * mouseClicked presses hovered DBC_Buttons in list order and stops after one whose meta is
 * "break".
 */
package daltadex.dbsuper.client.gui;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.client.ClientQuest;
import daltadex.dbsuper.client.ClientQuestTask;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.main.PlayerHair;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketDownloadQuests;
import daltadex.dbsuper.util.SkillResource;

public class SagaGui extends Screen implements Button.IPressable
{
	private int guiWidth = 255;
	private int guiHeight = 148;
	public int classListId = 1;
	public int gender = 0;
	public Color kiColor = Color.BLUE;
	public Color hairC = Color.BLACK;
	int ID = 2;
	int mouseX;
	int mouseY;
	PlayerHair.HairPiece[] pieces = null;
	PlayerHair ph = null;
	Minecraft mc;
	
	int page = 0;
	
	DBC_Button nex, bck;

	/**
	 * page picks which side of the hair pieces init loads and how far render turns the model, 90
	 * degrees per step.
	 */
	public SagaGui(int page) {
		super(new StringTextComponent("sagas"));
		this.page = page;
	}

	@Override
	protected void init()
	{	
		mc = Minecraft.func_71410_x();
		// The hair map is keyed by the player's name string, so it needs an entry for the local
		// player before init runs.
		ph = Main.getProxy().getHairMap().get(mc.field_71439_g.func_200200_C_().getString());
		
		// A page outside 0 to 4 leaves pieces null.
		switch(this.page)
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
		
		// Centres the panel: on a 455-pixel-wide screen guiX is (455 - 255) / 2 = 100.
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		
		SkillResource org = SkillResource.getById("right");
		org = SkillResource.getById("left");
		org = SkillResource.getById("save");
		org = SkillResource.getById("load");
		
		// Clearing first keeps a second init, such as after a resize, from stacking duplicate
		// widgets.
		this.buttons.clear();
		PacketDownloadQuests pdq = new PacketDownloadQuests(null);
		// A request goes out on every init; render shows "Downloading Quests..." until the proxy's
		// quest list is non-null.
		NetworkManager.inst.sendToServer(pdq);
		super.init();
	}
	
	@Override
	public void render(int x, int y, float z)
	{
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.renderBackground();
		
		mc.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/hairgui.png"));
		blit(guiX, guiY, 0, 0, guiWidth, guiHeight);
		
		int boxX = 157;
		int boxY = 195;
		
		float lookX = boxX - 12;
		float lookY = boxY - 50 - 60;
		
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glTranslatef(guiX + 72.5F, guiY + 170, 50F);
		GL11.glRotatef(-5F, 1F, 0F, 0F);
		GL11.glRotatef(0F, 0F, 1F, 0F);
		GL11.glTranslatef(0F, 0F, -50F);
		
		GL11.glScalef(1.6F, 1.6F, 1.6F);
		
		// The top view (page 4) turns 90 degrees like page 1; other pages turn page * 90, so page
		// 2 faces 180 degrees.
		if(page==4)
		{
			GL11.glRotatef(90F, 0F, 1F, 0F);
		}
		else
			GL11.glRotatef(90F * (page), 0F, 1F, 0F);
		
		GL11.glPopAttrib();
		GL11.glPopMatrix();
		
		// Widgets are drawn first so the quest text lands on top of them.
		super.render(x, y, z);
		
		
		
		if(Main.getProxy().getQuests() != null)
		{
			// Each quest sits below the one before: its name, its tasks and one blank line.
			int qy = 0;
			for(ClientQuest cq : Main.getProxy().getQuests())
			{
				// Names centre 20 pixels left of the panel middle; the list starts guiHeight / 7 =
				// 21 pixels below the top, by integer division of 148.
				drawCenteredString(this.font, cq.name, guiX + this.guiWidth / 2 - 20, guiY + this.guiHeight / 7 + qy, Color.CYAN.getRGB());
				for(ClientQuestTask ct : cq.tasks)
				{
					// A task's row is its list position plus one, so the first task sits 8 pixels
					// below its quest name.
					drawCenteredString(this.font, ct.name, guiX + this.guiWidth / 2 - 20, guiY + this.guiHeight / 7 + qy + 8 * (cq.tasks.indexOf(ct) + 1), Color.WHITE.getRGB());
					// The progress column sits 95 pixels right of the panel middle, with both
					// values truncated to whole numbers.
					drawCenteredString(this.font, ((int)ct.progress) + "/" + ((int)ct.maxProgress), guiX + this.guiWidth / 2 + 95, guiY + this.guiHeight/7 + qy + 8 * (cq.tasks.indexOf(ct) + 1), Color.WHITE.getRGB());
				}
				
				
				// The hit box starts at the left edge of the centred name, takes the width as five
				// pixels per character, and is 9 pixels tall with both ends inclusive.
				if(mouseX >= guiX + this.guiWidth / 2 - 20 - this.font.func_78256_a(cq.name) / 2 && mouseX < guiX + this.guiWidth / 2 - 20 - this.font.func_78256_a(cq.name) / 2 + cq.name.length() * 5 && mouseY >= guiY + this.guiHeight / 7 + qy && mouseY <= (guiY + this.guiHeight / 7 + qy) + 9)
			    {
					renderTooltip(cq.desc, mouseX, mouseY);
				}
				// A quest with 3 tasks moves the next one down 8 * (3 + 2) = 40 pixels: the name
				// row, three task rows and a blank row.
				qy += 8 * (cq.tasks.size() + 2);
			}
		}
		else
		{
			drawCenteredString(this.font, "Downloading Quests...", guiX + this.guiWidth / 2, guiY + this.guiHeight / 2, Color.WHITE.getRGB());
		}
	}
	
	@Override
	public void func_212927_b(double x, double y)
    {
		super.func_212927_b(x, y);
		// Floored to whole pixels so the hit tests in render compare integers.
		mouseX = (int) Math.floor(x);
		mouseY = (int) Math.floor(y);
    }
	
	@Override
	public boolean mouseClicked(double x, double y, int button)
	{
		// Each active Button is cast to DBC_Button, so the list must hold only DBC_Buttons; meta
		// is read before onPress runs.
		for(int i = 0; i < this.buttons.size(); i++)
		{
			Widget w = buttons.get(i);
			if(w instanceof Button)
			{
				if(w.active == false)
					continue;
				DBC_Button b = (DBC_Button) w;
				if(b.isHovered())
				{
					String s = b.meta;
					b.onPress();
					if(s.equalsIgnoreCase("break"))
					{
						break;
					}
				}
			}
		}
		
		// The base screen still receives the click after the loop.
		return super.mouseClicked(x, y, button);
	}
	
	
	public void onPress(Button pressed)
	{
		// Plays the click sound on the local player at volume 2 and pitch 0.
		Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187909_gi, 2F, 0F);
		
		DBC_Button button = (DBC_Button) pressed;
		
		float theta = 0.017453292F;
	}
	
	@Override
	public boolean isPauseScreen() {
		// The game keeps running while this screen is open.
		return false;
	}
}
