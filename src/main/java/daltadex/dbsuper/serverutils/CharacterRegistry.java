/*
 * Static list registry that gives each character an integer ID equal to its position in
 * registration order.
 */
package daltadex.dbsuper.serverutils;

import java.util.ArrayList;
import java.util.List;

import daltadex.dbsuper.common.Character;
import daltadex.dbsuper.common.characters.CaptainGinyu;

public class CharacterRegistry {
	
	static List<Character> reg = new ArrayList<Character>();
	public static final Character SELF = null;
	public static final Character CAPTAIN_GINYU = new CaptainGinyu();
	
	
	public static void registerCharacter(Character character){
		reg.add(character);
	}
	
	/**
	 * An ID outside the list throws IndexOutOfBoundsException.
	 */
	public static Character getCharacter(int id){
		return reg.get(id);
	}
	
	public static int getCharacterId(Character c){
		// Returns -1 for a character that is not registered; after init, null maps to 0.
		return reg.indexOf(c);
	}
	
	/**
	 * Must run once before any lookup: SELF, which is null, becomes ID 0 and CAPTAIN_GINYU becomes
	 * ID 1; a second call appends copies, and indexOf keeps returning the first.
	 */
	public static void init(){
		registerCharacter(SELF);
		registerCharacter(CAPTAIN_GINYU);
	}

}
