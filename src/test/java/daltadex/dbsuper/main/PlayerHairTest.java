/*
 * Checks that the string from PlayerHair.compile() rebuilds an equal hair, keeping a changed
 * length in the fourth top entry and the color, and that a malformed string throws.
 */
package daltadex.dbsuper.main;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class PlayerHairTest {

	@Test
	public void hairCodeParsesBackToTheSameHair() {
		PlayerHair hair = new PlayerHair(PlayerHair.TRUNKS);
		hair.getTop()[3].length = 7;
		hair.setColor(0xFF123456);
		PlayerHair back = new PlayerHair(hair.compile());
		assertEquals(hair.compile(), back.compile());
		assertEquals(7, back.getTop()[3].length);
		assertEquals(0xFF123456, back.getColor());
	}

	@Test
	public void aStringOfTheWrongFormIsRefused() {
		assertThrows(RuntimeException.class, () -> new PlayerHair("not a hair code"));
	}
}
