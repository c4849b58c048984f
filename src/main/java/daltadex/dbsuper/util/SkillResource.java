/*
 * Maps skill and HUD element names to offsets in one shared GUI texture. Each new instance adds
 * itself to a static map under its lowercased name, so the private static instances below exist
 * only to fill that map when the class loads, and getById is the only way to reach them from
 * outside. Lookups ignore case and return the "empty" entry when a name was never registered.
 */
package daltadex.dbsuper.util;

import java.util.HashMap;

import net.minecraft.util.ResourceLocation;

public class SkillResource 
{
	/**
	 * Must stay declared above every static instance: static initializers run in source order, and
	 * the constructor writes into this map, so if it came later it would still be null and loading
	 * the class would fail with an exception.
	 */
	private static HashMap<String, SkillResource> res = new HashMap();
	
	public final String id;
	/**
	 * u and v are not final, and the map holds the same object that getById returns, so changing
	 * them changes what every later lookup of that name gets.
	 */
	public int u;
	public int v;
	/**
	 * Each instance builds its own location, but every one points at textures/gui/skillhud.png in
	 * the mod namespace, so all offsets refer to that one image.
	 */
	public final ResourceLocation resLoc = new ResourceLocation(Reference.MOD_ID, "textures/gui/skillhud.png");
	
	/**
	 * The key is name.toLowerCase(), so two names that differ only in case share one key and the
	 * later instance replaces the earlier one in the map.
	 */
	public SkillResource(String name, int u, int v)
	{
		this.id = name;
			this.u = u;
			this.v = v;
				res.put(name.toLowerCase(), this);
	}
	
	/**
	 * Row 0 holds the box and button entries at x steps of 25 (0, 25, 50, 75, 100, 125), plus
	 * "empty" at 200. The skill icons start at row 25 and sit one unit further right, at x = 1 +
	 * 25 × column, so the tenth icon in a row is at 1 + 25 × 9 = 226.
	 */
	private static SkillResource boxNormal = new SkillResource("boxNormal", 0, 0);
	private static SkillResource boxSelected = new SkillResource("boxSelected", 25, 0);
	
	private static SkillResource as = new SkillResource("Aura Slide", 1, 25);
	private static SkillResource gf = new SkillResource("God Fist", 26, 25);
	private static SkillResource pd = new SkillResource("Punisher Drive", 51, 25);
	private static SkillResource hg = new SkillResource("Hellzone", 76, 25);
	private static SkillResource tf = new SkillResource("Flash Skewer", 101, 25);
	private static SkillResource sh = new SkillResource("SledgeHammer", 126, 25);
	private static SkillResource hm = new SkillResource("Hyper Movement", 151, 25);
	private static SkillResource fb = new SkillResource("Final Blow", 176, 25);
	private static SkillResource sf = new SkillResource("Ki Blast", 201, 25);
	private static SkillResource ka = new SkillResource("Kaioken Combo", 226, 25);
	
	private static SkillResource khh = new SkillResource("Kamehameha", 1, 50);
	private static SkillResource gg = new SkillResource("Galick Gun", 26, 50);
	/**
	 * Order within a row does not matter, since lookups go by name; here the entry at x 76 is
	 * declared before the one at 51.
	 */
	private static SkillResource vs = new SkillResource("Vital Strike", 76, 50);
	private static SkillResource sb = new SkillResource("Sprit Bomb", 51, 50);
	private static SkillResource ff = new SkillResource("Final Flash", 101, 50);
	private static SkillResource tsm = new SkillResource("Molotov", 126, 50);
	private static SkillResource skh = new SkillResource("Super Kamehameha", 151, 50);
	private static SkillResource kk = new SkillResource("Kaioken", 176, 50);
	private static SkillResource ui = new SkillResource("Ultra Instinct", 201, 50);
	private static SkillResource gm = new SkillResource("Meteor Strike", 226, 50);
	
	private static SkillResource ss = new SkillResource("Super Saiyan", 1, 75);
	private static SkillResource ss2 = new SkillResource("Super Saiyan 2", 26, 75);
	private static SkillResource ss3 = new SkillResource("Super Saiyan 3", 51, 75);
	private static SkillResource ssg = new SkillResource("Super Saiyan God", 76, 75);
	private static SkillResource ssb = new SkillResource("Super Saiyan Blue", 101, 75);
	private static SkillResource ssr = new SkillResource("Super Saiyan Rage", 126, 75);
	private static SkillResource shu = new SkillResource("Super Human", 151, 75);
	private static SkillResource pb = new SkillResource("Potential Boost", 176, 75);
	private static SkillResource mxp = new SkillResource("Max Power", 201, 75);
	private static SkillResource mst = new SkillResource("Mystic", 226, 75);
	
	private static SkillResource asf = new SkillResource("Second Form", 1, 100);
	private static SkillResource atf = new SkillResource("Third Form", 26, 100);
	private static SkillResource aff = new SkillResource("Final Form", 51, 100);
	private static SkillResource agf = new SkillResource("Golden Mode", 76, 100);
	
	private static SkillResource bib = new SkillResource("Bio Boost", 101, 100);
	private static SkillResource evo = new SkillResource("Evolution", 126, 100);
	private static SkillResource pft = new SkillResource("Perfection", 151, 100);
	private static SkillResource spt = new SkillResource("Super Perfection", 176, 100);
	private static SkillResource gpf = new SkillResource("Perfect Golden Mode", 201, 100);
	private static SkillResource fit = new SkillResource("Fit Mode", 226, 100);
	
	/**
	 * The last row, at y 125, holds only four icons, at x 1, 26, 51 and 76.
	 */
	private static SkillResource spm = new SkillResource("Super Mode", 1, 125);
	private static SkillResource arg = new SkillResource("Power Recall: Gotenks", 26, 125);
	private static SkillResource aru = new SkillResource("Power Recall: Gohan", 51, 125);
	private static SkillResource pur = new SkillResource("Purification", 76, 125);	
	
	/**
	 * getById returns this entry for any unregistered name, so its offsets (200, 0) decide what an
	 * unknown skill shows.
	 */
	private static SkillResource empty = new SkillResource("empty", 200, 0);
	private static SkillResource right = new SkillResource("right", 50, 0);
	private static SkillResource left = new SkillResource("left", 75, 0);
	private static SkillResource save = new SkillResource("save", 100, 0);
	private static SkillResource load = new SkillResource("load", 125, 0);
	
	// Unknown ids fall back to the empty slot
	public static SkillResource getById(String id)
	{
		// Both lookups lowercase the id, so "KAMEHAMEHA" and "kamehameha" find the same entry; a
		// null id throws NullPointerException at toLowerCase instead of falling back.
		if(res.get(id.toLowerCase()) == null) return empty;
		return res.get(id.toLowerCase());
	}
}
