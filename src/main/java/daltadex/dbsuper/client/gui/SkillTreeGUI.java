/*
 * Shows the skill tree of the player's race and lets the player learn skills and bind them to
 * slots. The race comes from the proxy's race map keyed by the player's name, and both init and
 * render read the same tree page. init lays out one DBC_Button per skill, column per branch, plus
 * two tab buttons; render draws connectors, brightens learned skills, builds tooltips and records
 * the hovered button in hover. Clicking a skill sends a PacketLearnSkill, and keys 1 to 5 bind the
 * skill under the pointer, using the hover left by the last rendered frame.
 */
package daltadex.dbsuper.client.gui;

import com.mojang.realmsclient.gui.ChatFormatting;

import java.awt.Color;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.MainWindow;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL11;

import daltadex.dbsuper.common.RaceRegistry;
import daltadex.dbsuper.common.Skill;
import daltadex.dbsuper.common.SkillRegistry;
import daltadex.dbsuper.common.SkillTree;
import daltadex.dbsuper.main.Main;
import daltadex.dbsuper.network.NetworkManager;
import daltadex.dbsuper.network.PacketLearnSkill;

public class SkillTreeGUI extends Screen implements Button.IPressable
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
	
	int page = 0;
	
	/**
	 * Set during render and read by keyPressed, so a key press acts on the button hovered in the
	 * last drawn frame.
	 */
	DBC_Button hover = null;

	Minecraft mc = Minecraft.func_71410_x();
	
	public SkillTreeGUI() {
		super( new StringTextComponent("skilltree"));

		
		
	}
	
	public boolean shouldCloseOnEsc()
	{
		return true;
	}
	
	@Override
	public void render(int x, int y, float z)
	{
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.renderBackground();
		
		this.mc.field_71446_o.func_110577_a(new ResourceLocation("drgnblckspr", "textures/gui/skilltreefinal.png"));
		this.blit(guiX, guiY, 0, 0, guiWidth, guiHeight);
		
		SkillTree st = RaceRegistry.getRace(Main.getProxy().getRaceMap().get(minecraft.field_71439_g.func_200200_C_().getString())).getSkillTree();
		
		// Connectors between consecutive skills of each branch
		for(int i = 0; i < st.getBranches(page).size(); i++) {
			// Each branch is one column and gets one connector per gap, skill count minus one. The
			// 3-pixel strip at x 38 sits inside the 22-pixel icon that starts at 29; the first one
			// runs 20 pixels from y 42, between icons at y 22 and y 60.
			for(int ii = 0; ii < ((SkillTree.Branch) st.getBranches(page).toArray()[i]).getSkillCount() - 1; ii++) {
				blit(guiX + 38 + (i * 42), guiY + 22 * (ii + 1) + 16 * ii + 20, 26, 160, 3, 20);
			}
		}
		
		int boxX = 157;
		int boxY = 195;
		
		float lookX = boxX - 12;
		float lookY = boxY - 50 - 60;
		
		GL11.glPushMatrix();
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glTranslatef(guiX + 43.5F, guiY + 185, 50F);
		GL11.glRotatef(-5F, 1F, 0F, 0F);
		GL11.glRotatef(0F, 0F, 1F, 0F);
		GL11.glTranslatef(0F, 0F, -50F);
		
		GL11.glPopAttrib();
		GL11.glPopMatrix();
		
		super.render(x, y, z);

		// Reset every frame so hover stays null once the pointer leaves all buttons.
		hover = null;
		
		for(Widget b : buttons)
		{
			
			if(!(b instanceof DBC_Button))
				continue;
			DBC_Button dbc = (DBC_Button)b;
			// Learned skills are raised to full white over the 0.6 grey that init gave unlearned
			// ones; skills are matched by reference.
			if(dbc.id >= 0)
			{
				for(Skill s : Main.getProxy().getSkills())
					if(SkillRegistry.getSkill(dbc.id) == s)
						dbc.setColor(1, 1, 1, 1);
			}
			
			// Learned skills show their ki and stamina costs, unlearned ones either a lock level
			// or a learn cost, and each skill then appends its own description lines.
			if(b.isMouseOver(mouseX, mouseY) && dbc.id >= 0)
			{
				hover = dbc;
				List<String> tt = new ArrayList<String>();
				Skill s = SkillRegistry.getSkill(dbc.id);
				tt.add(ChatFormatting.AQUA + s.getIcon().id);
				SkillTree.Branch br = st.findBranchWith(s);
				
				if(Main.getProxy().getSkills().contains(s))
				{
					tt.add(ChatFormatting.GREEN + "Learned");
					tt.add(ChatFormatting.AQUA + "Ki Cost: " + s.getKiCost());
					tt.add(ChatFormatting.DARK_AQUA + "Stamina Cost: " + s.getStaCost());
				} else {
					// With an unlock level of 10, a level 9 player sees "Locked (Level 10)", while
					// a level 10 player sees the attribute-point cost.
					if(br.getUnlockLevel(s) > Main.getProxy().getLevel())
						tt.add(ChatFormatting.RED + "Locked (Level " + br.getUnlockLevel(s) + ")");
					else {
						tt.add(ChatFormatting.WHITE + "Not Learned");
						tt.add(ChatFormatting.WHITE + "Learn Cost: " + ChatFormatting.YELLOW + br.getUnlockCost(s) + " Attribute Points");
					}
				}
				s.getDescription(tt);
				
				this.renderTooltip(tt, mouseX, mouseY);
			}
			
			// The -3 tab shows binding help instead of skill details.
			if(b.isMouseOver(mouseX, mouseY) && dbc.id == -3)
			{
				hover = dbc;
				List<String> tt = new ArrayList<String>();
				tt.add(ChatFormatting.AQUA + "To Assign a Skill:");
				tt.add(ChatFormatting.AQUA + "Press a number '1 - 4' on your");
				tt.add(ChatFormatting.AQUA + "keyboard while hovering over a skill");
				tt.add(ChatFormatting.AQUA + "that corresponds to the slot that");
				tt.add(ChatFormatting.AQUA + "you want to use.");
				tt.add(ChatFormatting.GOLD + "To set your awoken-skill/transformation");
				tt.add(ChatFormatting.GOLD + "press '5' on your keyboard while");
				tt.add(ChatFormatting.GOLD + "hovering over an awoken skill.");
				this.renderTooltip(tt, mouseX, mouseY);
			}
		}
	}
	
	@Override
	protected void init()
	{		
		int guiX = (width - guiWidth) / 2;
		int guiY = (height - guiHeight) / 2;
		
		this.buttons.clear();
		
		SkillTree st = RaceRegistry.getRace(Main.getProxy().getRaceMap().get(minecraft.field_71439_g.func_200200_C_().getString())).getSkillTree();
		
		// Column x is 29 + 42 * i; row y is 22 * (ii + 1) + 16 * ii, a 38-pixel step from 22, so
		// the third skill (ii = 2) sits at y 98.
		for(int i = 0; i < st.getBranches(page).size(); i++) {
			for(int ii = 0; ii < ((SkillTree.Branch) st.getBranches(page).toArray()[i]).getSkillCount(); ii++) {
				Skill s = ((SkillTree.Branch) st.getBranches(page).toArray()[i]).getSkill(ii);
				float r = 1;
				float g = 1;
				float b = 1;
				if(!Main.getProxy().getSkills().contains(s))
				{
					r = 0.6F;
					g = 0.6F;
					b = 0.6F;
				}
				// The button id is the skill's registry index, and a non-negative id marks a skill
				// button everywhere else in the screen.
				this.buttons.add(new DBC_Button(SkillRegistry.findIndexFor(s), guiX + 29 + (i * 42), guiY + 22 * (ii + 1) + 16 * ii, 22, 22, "", s.getIcon().resLoc, s.getIcon().u, s.getIcon().v, this).setColor(r, g, b, 1));
			}
		}
		
		// The tabs draw the texture region at the same offset as their position, so they show the
		// tab art already on the panel; -2 opens the stats screen and -3 shows help.
		this.buttons.add(new DBC_Button(-2, guiX + 2, guiY + 2, 83,  10, "", new ResourceLocation("drgnblckspr", "textures/gui/skilltreefinal.png"), 2, 2, this));
		this.buttons.add(new DBC_Button(-3, guiX + 86, guiY + 2, 83,  10, "", new ResourceLocation("drgnblckspr", "textures/gui/skilltreefinal.png"), 86, 2, this));
		
		super.init();
	}
	
	boolean auraPicked = false;
	
	@Override
	public void func_212927_b(double x, double y)
    {
		super.func_212927_b(x, y);
		mouseX = (int) Math.floor(x);
		mouseY = (int) Math.floor(y);
    }
	
	@Override
	public boolean mouseClicked(double x, double y, int button)
	{
		// Every active button under the click is pressed, not just the first.
		for(Widget w : buttons)
		{
			if(w instanceof Button)
			{
				if(w.active == false)
					continue;
				Button b = (Button) w;
				if(b.isMouseOver(x, y))
				{
					b.onPress();
				}
			}
		}
		
		return super.mouseClicked(x, y, button);
	}
	
	
	public void onPress(Button btn)
	{
		DBC_Button button = (DBC_Button)btn;
		
		String name = mc.field_71439_g.func_200200_C_().getString();
		
		MainWindow window = mc.func_228018_at_();
		window.func_198083_n();
		
		DoubleBuffer coordX = BufferUtils.createDoubleBuffer(1);
		DoubleBuffer coordY = BufferUtils.createDoubleBuffer(1);

		GLFW.glfwGetCursorPos(mc.func_228018_at_().func_198092_i(), coordX, coordY); //get the x,y coords
		
		double xPos = (coordX.get(0));
		double yPos = (coordY.get(0));
		
		Minecraft.func_71410_x().field_71439_g.func_184185_a(SoundEvents.field_187909_gi, 2F, 0F);
		
		if(button.id >= 0) //Skill buttons carry a non-negative skill id
		{
			
			// Only the registry index is sent; the level and cost shown in the tooltip are not
			// checked before sending.
			PacketLearnSkill pls = new PacketLearnSkill(button.id);
			NetworkManager.inst.sendToServer(pls);
		}
		
		if(button.id == -2)
		{
			// Replaces this screen with the stats screen.
			mc.func_147108_a(new StatsGUI());
		}
		
	}
	
	@Override
	public boolean isPauseScreen() {
		return false;
	}
	
	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers)
	{
		int firstKey = GLFW.GLFW_KEY_1;
		// GLFW numbers the keys 1 to 4 consecutively, so key - firstKey gives slot 0 to 3;
		// pressing 3 binds slot 2.
		if(key - firstKey >= 0 && key - firstKey <= 3)
		{
			if(hover != null)
			{
				Skill s = SkillRegistry.getSkill(hover.id);
				// Slots 0 to 3 take only learned skills that are not awoken skills.
				if(Main.getProxy().getSkills().contains(s) && !s.isAwokenSkill())
				{
					Main.getProxy().getSkillSlots().put(key - firstKey, hover.id);
				}
			}
		}
		
		// Key 5 gives an offset of 4, the slot kept for a learned awoken skill.
		if(key - firstKey == 4 && hover != null)
		{
			Skill s = SkillRegistry.getSkill(hover.id);
			if(Main.getProxy().getSkills().contains(s) && s.isAwokenSkill())
			{
				Main.getProxy().getSkillSlots().put(4, hover.id);
			}
		}
		// The base handler still runs, so Esc closes the screen as shouldCloseOnEsc allows.
		return super.keyPressed(key, scanCode, modifiers);
	}
	
	/**
	 * Reads one framebuffer pixel as three floats and scales each to 0 to 255, so 0.5 rounds to
	 * 128.
	 */
	private Color getColourAtPos(int x, int y)
	{
		FloatBuffer buffer = BufferUtils.createFloatBuffer(3);
		GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGB, GL11.GL_FLOAT, buffer);
		int r = Math.round(buffer.get()*255);
		int g = Math.round(buffer.get()*255);
		int b = Math.round(buffer.get()*255);
		return new Color(r, g, b);
	}
}
