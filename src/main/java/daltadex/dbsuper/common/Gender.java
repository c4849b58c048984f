package daltadex.dbsuper.common;

public enum Gender {

	/**
	 * Words are in order: display name, subject, object, possessive, parent and casual noun.
	 */
	MALE("Male","He","Him","His","Dad","Guy"),
	FEMALE("Female","She","Her","Hers","Mom","Girl");
	
	String display;
	String refer1;
	String refer2;
	String refer3;
	String refer4;
	String refer5;
	
	Gender(String disp, String refer1, String refer2, String refer3, String refer4, String refer5) {
		display = disp;
		this.refer1 = refer1;
		this.refer2 = refer2;
		this.refer3 = refer3;
		this.refer4 = refer4;
		this.refer5 = refer5;
	}
	
	public String getReferA() {
		return refer1;
	}
	

	public String getReferB() {
		return refer2;
	}
	

	public String getReferC() {
		return refer3;
	}
	

	public String getReferD() {
		return refer4;
	}
	

	public String getReferE() {
		return refer5;
	}
	
	/**
	 * Only two values exist, so anything not male maps to male's opposite.
	 */
	public Gender getOpposite() {
		if(this == MALE) return FEMALE;
		else return MALE;
	}
	
	@Override
	public String toString() {
		return display;
	}
	
}
