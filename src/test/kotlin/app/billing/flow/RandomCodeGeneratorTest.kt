/*
 * Pins down RandomCodeGenerator. Fifty draws per room must each give 16 letters from the room's
 * sets, with 3 to 13 vowels. The tests also fix maskEmail's output for several inputs and how
 * joinWithSpaces handles null.
 */
package app.billing.flow

import app.model.RoomLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RandomCodeGeneratorTest {
    @Test
    fun drawsSixteenLettersFromTheRoomsSets() {
        for (room in listOf(RoomLanguage.RO, RoomLanguage.EN)) repeat(50) {
            val letters = RandomCodeGenerator.generateRandomCode(room.vowels, room.consonants)
            assertEquals(16, letters.length)
            assertTrue(letters, letters.all { it in room.vowels.set || it in room.consonants.set })
            assertTrue(letters, letters.count { it in room.vowels.set } in 3..13)
        }
    }

    @Test
    fun masksTheNameOfAnEmail() {
        assertEquals("j***@mail.com", RandomCodeGenerator.maskEmail("john@mail.com", null))
        assertEquals("*@mail.com", RandomCodeGenerator.maskEmail("j@mail.com", "*"))
        // Without an @, the first and last characters stay and those between are masked; two
        // characters come back unchanged.
        assertEquals("a##z", RandomCodeGenerator.maskEmail("abcz", "#"))
        assertEquals("ab", RandomCodeGenerator.maskEmail("ab", "*"))
    }

    @Test
    fun joinsWithSpacesSkippingNulls() {
        // Each non-null part is followed by a space, so the result ends with one.
        assertEquals("Ana Pop ", RandomCodeGenerator.joinWithSpaces("Ana", null, "Pop"))
    }
}
