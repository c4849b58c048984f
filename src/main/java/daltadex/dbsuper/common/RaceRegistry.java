/*
 * Holds the fixed set of races and transformations as static constants and maps each to an int id,
 * which is its position in one of two lists. Both lists are empty until init runs, so every lookup
 * before that fails. init sets the one custom particle and appends every transformation to the
 * global list. It then attaches each race's own forms and its SkillRegistry tree, and appends the
 * races last. getRace and getTransformation turn an id back into an object, and the two
 * findIndexFor overloads do the reverse by linear scan, so registration order alone defines every
 * id.
 */
package daltadex.dbsuper.common;

import java.util.ArrayList;
import java.util.List;

import daltadex.dbsuper.util.CustomParticle;

public class RaceRegistry
{
	/**
	 * The index in this list is the race id that getRace reads and findIndexFor(Race) returns.
	 */
	private static List<Race> raceMap = new ArrayList<Race>();
	/**
	 * The index is the transformation id, fixed by the order of registerTransformation calls in
	 * init, starting with ULTRA_INSTINCT at 0 and HOLDER at 1.
	 */
	private static List<Transformation> transformationMap = new ArrayList<Transformation>();

	//Set up races and their transformations
	public static void init()
	{
		//Set special particles to be used by certain transformations
		SUPER_SAIYAN_BLUE.setParticles(CustomParticle.BLUE);

		//General Transformations
		//Transformations also require manual registration


		//UIS is registered first
		registerTransformation(ULTRA_INSTINCT);

		//Filler Form
		registerTransformation(HOLDER);

		//Human Transformations Start Here
		registerTransformation(SUPER_HUMAN);
		// SUPER_HUMAN took id 2 on the line above, so POTENTIAL_BOOST gets 3, MAX_POWER 4 and
		// MYSTIC 5.
		registerTransformation(POTENTIAL_BOOST);
		registerTransformation(MAX_POWER);
		registerTransformation(MYSTIC);

		//Saiyan Transformations Start Here
		registerTransformation(SUPER_SAIYAN_RAGE);
		// Counting on, SUPER_SAIYAN_RAGE lands at 6 and SUPER_SAIYAN at 7, so getTransformation(7)
		// returns SUPER_SAIYAN; inserting a registration anywhere above shifts every later id by
		// one.
		registerTransformation(SUPER_SAIYAN);
		registerTransformation(SUPER_SAIYAN_2);
		registerTransformation(SUPER_SAIYAN_3);
		registerTransformation(SUPER_SAIYAN_GOD);
		registerTransformation(SUPER_SAIYAN_BLUE);

		//Arcosian Transformations Start Here
		registerTransformation(SECOND_FORM);
		registerTransformation(THIRD_FORM);
		registerTransformation(FINAL_FORM);
		registerTransformation(MAX_FINAL_FORM);
		registerTransformation(GOLDEN_MODE);

		//Bio Boost Transformations
		registerTransformation(BIO_BOOST);
		registerTransformation(EVOLUTION);
		registerTransformation(PERFECTION);
		registerTransformation(SUPER_PERFECTION);
		registerTransformation(PERFECT_GOLDEN_MODE);


		//Majin Transformations Start Here
		registerTransformation(FIT_MODE);
		registerTransformation(SUPER_MODE);
		registerTransformation(GOTENKS_RECALL);
		registerTransformation(GOHAN_RECALL);
		registerTransformation(PURIFICATION);

		//Add Saiyan Transformations for Saiyan Race Here
		SAIYAN.addTransformation(SUPER_SAIYAN);
		SAIYAN.addTransformation(SUPER_SAIYAN_2);
		SAIYAN.addTransformation(SUPER_SAIYAN_3);
		SAIYAN.addTransformation(SUPER_SAIYAN_GOD);
		SAIYAN.addTransformation(SUPER_SAIYAN_BLUE);
		// Each of the seven races gets ULTRA_INSTINCT, and in each case as its last form.
		SAIYAN.addTransformation(ULTRA_INSTINCT);

		//Add Saiyan Transformations for Half-Saiyan Race Here
		HALF_SAIYAN.addTransformation(SUPER_SAIYAN);
		HALF_SAIYAN.addTransformation(SUPER_SAIYAN_2);
		// These are the same instances SAIYAN and HUMAN hold, so SUPER_SAIYAN, SUPER_SAIYAN_2 and
		// MYSTIC resolve to one id whichever race uses them.
		HALF_SAIYAN.addTransformation(SUPER_SAIYAN_RAGE);
		HALF_SAIYAN.addTransformation(MYSTIC);
		HALF_SAIYAN.addTransformation(ULTRA_INSTINCT);

		//Add Transformations for Arcosian Race Here
		ARCOSIAN.addTransformation(SECOND_FORM);
		ARCOSIAN.addTransformation(THIRD_FORM);
		ARCOSIAN.addTransformation(FINAL_FORM);
		ARCOSIAN.addTransformation(MAX_FINAL_FORM);
		ARCOSIAN.addTransformation(GOLDEN_MODE);
		ARCOSIAN.addTransformation(ULTRA_INSTINCT);

		//Add Transformations for Majin Race Here
		MAJIN.addTransformation(FIT_MODE);
		MAJIN.addTransformation(SUPER_MODE);
		MAJIN.addTransformation(GOTENKS_RECALL);
		MAJIN.addTransformation(GOHAN_RECALL);
		MAJIN.addTransformation(PURIFICATION);
		MAJIN.addTransformation(ULTRA_INSTINCT);

		//Add Transformations for Humans
		HUMAN.addTransformation(SUPER_HUMAN);
		HUMAN.addTransformation(POTENTIAL_BOOST);
		HUMAN.addTransformation(MAX_POWER);
		HUMAN.addTransformation(MYSTIC);
		HUMAN.addTransformation(ULTRA_INSTINCT);

		//Namekians Transformations
		NAMEKIAN.addTransformation(HOLDER);
		// HOLDER is NAMEKIAN's only form besides ULTRA_INSTINCT.
		NAMEKIAN.addTransformation(ULTRA_INSTINCT);

		//Bio-androids Transformations
		BIO_ANDROID.addTransformation(BIO_BOOST);
		BIO_ANDROID.addTransformation(EVOLUTION);
		BIO_ANDROID.addTransformation(PERFECTION);
		BIO_ANDROID.addTransformation(SUPER_PERFECTION);
		BIO_ANDROID.addTransformation(PERFECT_GOLDEN_MODE);
		BIO_ANDROID.addTransformation(ULTRA_INSTINCT);

		//Assign Skill trees for races
		SAIYAN.setSkillTree(SkillRegistry.SAIYAN);
		// Reading each SkillRegistry field here starts that class's static initialization if it
		// has not run yet.
		HUMAN.setSkillTree(SkillRegistry.HUMAN);
		HALF_SAIYAN.setSkillTree(SkillRegistry.HALF_SAIYAN);
		NAMEKIAN.setSkillTree(SkillRegistry.NAMEKIAN);
		ARCOSIAN.setSkillTree(SkillRegistry.ARCOSIAN);
		MAJIN.setSkillTree(SkillRegistry.MAJIN);
		BIO_ANDROID.setSkillTree(SkillRegistry.BIO_ANDROID);


		//Finally Register Races
		registerRace(MAJIN);
		registerRace(HALF_SAIYAN);
		registerRace(NAMEKIAN);
		registerRace(HUMAN);
		registerRace(SAIYAN);
		registerRace(ARCOSIAN);
		registerRace(BIO_ANDROID);
	}

	//Register Races
	public static void registerRace(Race r)
	{
		// There is no duplicate check, and the new race's id is the list size before this call.
		raceMap.add(r);
	}

	//Register Transformations
	public static void registerTransformation(Transformation t)
	{
		// Appends without a duplicate check, so calling init a second time would add every form
		// again; findIndexFor would still return the first index.
		transformationMap.add(t);
	}

	//Find Race
	public static Race getRace(int id)
	{
		// There is no bounds check, so any id outside 0 to 6 after init, or any id at all before
		// it, makes ArrayList.get throw IndexOutOfBoundsException.
		return raceMap.get(id);
	}

	//Find Transformation
	public static Transformation getTransformation(int id)
	{
		// Negative ids, such as the -1 findIndexFor returns on a miss, come back as null, while
		// ids at or past the list size still throw.
		if (id < 0) return null;

		return transformationMap.get(id);
	}

	//Find Transformation Index
	public static int findIndexFor(Transformation t)
	{
		// Mapping null to -1 lets getTransformation(-1) round-trip back to null.
		if (t == null) return -1;

		for (int i = 0; i < transformationMap.size(); i ++)
		{
			// Transformation does not override equals, so this compares by identity, and only the
			// registered constant itself matches.
			if (transformationMap.get(i).equals(t)) return i;
		}

		return -1;
	}



	//Find Race Index
	public static int findIndexFor(Race r)
	{
		// There is no null guard here, unlike the Transformation overload. A miss returns -1, and
		// getRace has no negative check, so passing that value back throws.
		for (int i = 0; i < raceMap.size(); i++)
		{
			if (raceMap.get(i).equals(r)) return i;
		}

		return -1;
	}

	//Instances of the races (add more as needed)
	//Multiplier, strength, defence, speed, ki control, energy wielding
	public static final Race HUMAN = new Race("Human", 10, 10, 10, 10, 10, 10, true, 0.01D);
	public static final Race SAIYAN = new Race("Saiyan", 10, 15, 15, 10, 5, 5, true, 0.05D);
	public static final Race HALF_SAIYAN = new Race("Half-Saiyan", 10, 15, 10, 15, 5, 15, true, 0.07D);
	public static final Race NAMEKIAN = new Race("Namekian", 15, 10, 5, 10, 10, 15, false, 0.10D);
	public static final Race ARCOSIAN = new Race("Arcosian", 10, 5, 5, 20, 20, 20, false, 0.05D);
	public static final Race MAJIN = new Race("Majin", 25, 5, 10, 10, 5, 10, false, 0.20D);
	public static final Race BIO_ANDROID = new Race("Bio-Android", 20, 15, 5, 15, 5, 10, false, 0.17D);

	//Instances of the Transformations (add more as needed)

	//Filler Form
	public static final Transformation HOLDER = new Transformation(null, null, 2, 0F, 1, true, 45F, 1.5D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 2);

	/**
	 * Arguments follow Transformation's constructor: skin path, aura path, bpMult, scale, level,
	 * colour-change flag, hair angle, multiplier, hair RGB, aura RGB, then any bangs ints.
	 * SUPER_HUMAN passes no bangs, so its bangs array is empty.
	 */
	public static final Transformation SUPER_HUMAN = new Transformation(null, null, 35, 0F, 1, false, 0F, 1.3D, 0.85882354F, 0.85490197F, 1.0F, 1.0F, 1.0F, 1.0F);

	public static final Transformation POTENTIAL_BOOST = new Transformation(null, null, 60, 0F, 1, false, 0F, 1.9D, 0.85882354F, 0.85490197F, 1.0F, 1.0F, 1.0F, 1.0F, 2);

	public static final Transformation MAX_POWER = new Transformation(null, null, 200, 0F, 1 , false, 0F, 5.0D, 0.85882354F, 0.85490197F, 1.0F, 1.0F, 1.0F, 1.0F, 2);

	/**
	 * A non-null aura here replaces the default path in getAura, while the null skin keeps hasSkin
	 * false.
	 */
	public static final Transformation MYSTIC = new Transformation(null, "textures/auras/oaura.png", 40000, 0F, 1, false, 0F, 10.0D, 0.85882354F, 0.85490197F, 1.0F, 1.0F, 1.0F, 1.0F, 0, 2, 3);

	public static final Transformation SUPER_SAIYAN_RAGE = new Transformation(null, "textures/auras/oaura.png", 35000, 0F, 1, true, 45F, 8D, 0.11764706F, 0.60784316F, 0.8901961F, 0.36078432F, 0.827451F, 0.92941177F, 0, 2);

	/**
	 * SUPER_SAIYAN passes the same arguments as HOLDER except bpMult, 50 against 2.
	 */
	public static final Transformation SUPER_SAIYAN = new Transformation(null, null, 50, 0F, 1, true, 45F, 1.5D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 2);
	public static final Transformation SUPER_SAIYAN_2 = new Transformation(null, null, 100, 3F, 1, true, 45F, 2.0D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 0, 2);
	public static final Transformation SUPER_SAIYAN_3 = new Transformation(null, null, 400, 12F, 1, true, 45F, 6D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 0, 1, 3);
	public static final Transformation SUPER_SAIYAN_GOD = new Transformation(null, "textures/auras/oaura.png", 1000, 0F, 1, true, 0F, 8.0D, 0.8901961F, 0.16078432F, 0.28235295F, 0.8901961F, 0.6431373F, 0.11764706F);
	/**
	 * Its particle is set to CustomParticle.BLUE in init, and every other constant keeps a null
	 * particle.
	 */
	public static final Transformation SUPER_SAIYAN_BLUE = new Transformation(null, "textures/auras/oaura.png", 50000, 0F , 1, true, 45F, 12.0D, 0.11764706F, 0.60784316F, 0.8901961F, 0.0F, 0.4509804F, 1.0F, 2);

	//Arcosian Forms
	public static final Transformation SECOND_FORM = new Transformation(null, null, 2, 2.5F, 1, false, 45F, 1.2D, 0.85882354F, 0.85490197F, 0.53333336F, 0.8901961F, 0.32941177F, 0.9098039F, 0, 1, 3);
	public static final Transformation THIRD_FORM = new Transformation(null, null, 25, 2.5F, 1, false, 45F, 1.8D, 0.85882354F, 0.85490197F, 0.53333336F, 0.8901961F, 0.32941177F, 0.9098039F, 0, 1, 3);
	/**
	 * FINAL_FORM, MAX_FINAL_FORM and GOLDEN_MODE share one skin path, so hasSkin is true for all
	 * three.
	 */
	public static final Transformation FINAL_FORM = new Transformation("textures/body/frieza.png", null, 200, 0F, 1, false, 45F, 3.0D, 0.85882354F, 0.85490197F, 0.53333336F, 0.8901961F, 0.32941177F, 0.9098039F, 0, 1, 3);
	public static final Transformation MAX_FINAL_FORM = new Transformation("textures/body/frieza.png", null, 250, 1.15F, 1, false, 45F, 5.0D, 0.85882354F, 0.85490197F, 0.53333336F, 0.8901961F, 0.32941177F, 0.9098039F, 0, 1, 3);
	public static final Transformation GOLDEN_MODE = new Transformation("textures/body/frieza.png", "textures/auras/okaqua.png", 55000, 0F, 1, true, 45F, 13D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 0, 1, 3);

	//Bio Androids Stages
	public static final Transformation BIO_BOOST = new Transformation(null, null, 50, 0F, 1, false, 45F, 1.5D, 0.85882354F, 0.85490197F, 0.53333336F, 0.0F, 1.0F, 0.26666668F, 0, 1, 3);
	/**
	 * Its bangs are 1 and 3 without the 0 BIO_BOOST has, and getBangs returns exactly the ints
	 * passed.
	 */
	public static final Transformation EVOLUTION = new Transformation("textures/body/cellsemi.png", null, 100, 1F, 1, false, 45F, 2.0D, 0.85882354F, 0.85490197F, 0.53333336F, 0.0F, 1.0F, 0.26666668F, 1, 3);
	public static final Transformation PERFECTION = new Transformation("textures/body/cellperfect.png", null, 400, 1F, 1, false, 12F, 6.0D, 0.85882354F, 0.85490197F, 0.53333336F, 0.0F, 1.0F, 0.26666668F, 2);
	public static final Transformation SUPER_PERFECTION = new Transformation("textures/body/cellperfect.png", null, 1200, 1F, 1, false, 12F, 8.0D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 2);
	public static final Transformation PERFECT_GOLDEN_MODE = new Transformation("textures/body/cellperfect.png", "textures/auras/okaqua.png", 55000, 0F, 1, true, 45F, 13.0D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 0, 1, 3);

	//Majin Form Stages
	public static final Transformation FIT_MODE = new Transformation(null, null, 50, 0F, 1, false, 45F, 1.5D, 0.85882354F, 0.85490197F, 0.53333336F, 0.0F, 1.0F, 0.26666668F, 0, 1, 3);
	/**
	 * The Majin stages reuse the Bio-Android arguments stage for stage (bpMult 50, 100, 400, 1200,
	 * 55000) and differ only in skin paths.
	 */
	public static final Transformation SUPER_MODE = new Transformation("textures/body/majinsuper.png", null, 100, 1F, 1, false, 45F, 2.0D, 0.85882354F, 0.85490197F, 0.53333336F, 0.0F, 1.0F, 0.26666668F, 1, 3);
	public static final Transformation GOTENKS_RECALL = new Transformation("textures/body/majingotenks.png", null, 400, 1F, 1, false, 12F, 6.0D, 0.85882354F, 0.85490197F, 0.53333336F, 0.0F, 1.0F, 0.26666668F, 2);
	public static final Transformation GOHAN_RECALL = new Transformation("textures/body/majingohan.png", null, 1200, 1F, 1, false, 12F, 8.0D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 2);
	/**
	 * PURIFICATION is the last registered transformation, with id 26, and shares its aura path
	 * with GOLDEN_MODE and PERFECT_GOLDEN_MODE.
	 */
	public static final Transformation PURIFICATION = new Transformation("textures/body/majinkid.png", "textures/auras/okaqua.png", 55000, 0F, 1, true, 45F, 13.0D, 0.85882354F, 0.85490197F, 0.53333336F, 1.0F, 0.8F, 0.0F, 0, 1, 3);

	//RACELESS TRANSFORMATION
	public static final Transformation ULTRA_INSTINCT = new Transformation(null, "textures/auras/nui1aura.png", 0, 0F, 1, true, 5F, 20.0D, 0.7647059F, 0.7882353F, 0.83137256F, 1.0F, 1.0F, 1.0F, 2);
}
