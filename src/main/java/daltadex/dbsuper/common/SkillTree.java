package daltadex.dbsuper.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class SkillTree
{
	//A page is a full screen of skills in the Skill Tree. A page can have up to 5 Branches
	List<Page> pages = new ArrayList<Page>();

	//A Branch is a vertical list of Skills. New branches go on the first page with room for one
	public Branch getBranch(String branch)
	{
		Page p;
		for(int i = 0; i < pages.size(); i++)
		{
			p = pages.get(i);
			if(p.branches.containsKey(branch)) return p.branches.get(branch);
		}
		int size = pages.size();
		// The first loop found no page with this key, so a page with fewer than 5 branches takes
		// the new one.
		for(int i = 0; i < size; i++)
		{
			p = pages.get(i);
			if(p.branches.size() < 5)
			{
				p.branches.put(branch, new Branch());
				return p.branches.get(branch);
			}
		}
		//No Page contains the branch and every page is full of branches so one is created with an empty branch
		p = new Page();
		p.branches.put(branch, new Branch());
		// Every page already holds 5 branches, or there are none at all, so a new page is made and
		// appended.
		pages.add(p);
		return p.branches.get(branch);
	}

	public Collection<SkillTree.Branch> getBranches(int page)
	{
		// HashMap values come back in no set order, so branches on a page may not show in the
		// order they were added.
		return pages.get(page).branches.values();
	}

	public Branch findBranchWith(Skill s)
	{
		for(Page pa : pages)
		{
			for(Branch ba : pa.branches.values())
			{
				if(ba.skills.contains(s)) return ba;
			}
		}

		//The branch or skill doesnt exist
		return null;
	}

	/**
	 * Page and Branch are inner classes, so each one is tied to a SkillTree instance.
	 */
	public class Page
	{
		//Up to 5 Branches per Page
		HashMap<String, Branch> branches = new HashMap<String, Branch>();
	}

	public class Branch
	{
		/**
		 * The three lists run in parallel; addSkill keeps them the same length, and an index
		 * refers to one skill in all three.
		 */
		List<Skill> skills = new ArrayList<Skill>();
		//Level needed until each skill is unlocked
		List<Integer> unlocks = new ArrayList<Integer>();
		//Cost of skill
		List<Integer> costs = new ArrayList<Integer>();

		public void addSkill(Skill s, int level, int cost)
		{
			skills.add(s);
			unlocks.add(level);
			costs.add(cost);
		}

		public boolean hasUnlockedPreReqs(Skill s, GamePlayer gp)
		{
			int place = 0;
			for(int i = 0; i < skills.size(); i++)
			{
				// Skills are matched by identity, and the last match is kept; a skill not in the
				// branch leaves place at 0.
				if(skills.get(i) == s) place = i;
			}
			// Every skill above this one in the branch must be unlocked; at place 0 nothing is
			// checked and the result is true.
			for(int i = place - 1; i > -1; i--)
			{
				if(!gp.getUnlockedSkills().contains(skills.get(i))) return false;
			}

			return true;
		}

		public Skill getSkill(int place)
		{
			return skills.get(place);
		}

		public int getUnlockLevel(int place)
		{
			return unlocks.get(place);
		}
		
		public int getUnlockCost(int place)
		{
			return costs.get(place);
		}
		
		public int getUnlockLevel(Skill s)
		{
			// A skill not in this branch falls back to place 0, so it returns the first skill's
			// level and throws only on an empty branch.
			int place = 0;
			for(int i = 0; i < skills.size(); i++)
			{
				if(skills.get(i) == s) place = i;
			}
			return unlocks.get(place);
		}
		
		public int getUnlockCost(Skill s)
		{
			// As with the unlock level, a skill that is missing gives the first skill's cost.
			int place = 0;
			for(int i = 0; i < skills.size(); i++)
			{
				if(skills.get(i) == s) place = i;
			}
			return costs.get(place);
		}
		
		public int getSkillCount()
		{
			return skills.size();
		}
	}
}
