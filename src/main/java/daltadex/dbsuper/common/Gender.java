/*
 * Defines two genders, each carrying a display name and the pronoun, parent and casual words used
 * for it; toString gives the display name.
 */
package daltadex.dbsuper.common;

public enum Gender {

	MALE("Male","He","Him","His","Dad","Guy"),
	FEMALE("Female","She","Her","Hers","Mom","Girl");
	
	String display;
	String subject;
	String object;
	String possessive;
	String parent;
	String casualNoun;
	
	Gender(String disp, String subject, String object, String possessive, String parent, String casualNoun) {
		display = disp;
		this.subject = subject;
		this.object = object;
		this.possessive = possessive;
		this.parent = parent;
		this.casualNoun = casualNoun;
	}
	
	public String getSubject() {
		return subject;
	}
	

	public String getObject() {
		return object;
	}
	

	public String getPossessive() {
		return possessive;
	}
	

	public String getParent() {
		return parent;
	}
	

	public String getCasualNoun() {
		return casualNoun;
	}
	
	public Gender getOpposite() {
		// Anything but MALE maps to MALE, and with only two constants this swaps them.
		if(this == MALE) return FEMALE;
		else return MALE;
	}
	
	@Override
	public String toString() {
		return display;
	}
	
}
