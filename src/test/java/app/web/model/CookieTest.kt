package app.web.model

import org.junit.Assert.assertEquals
import org.junit.Test

/** The album picker's entries are one entry per name, in hashed collections too. */
class CookieTest {
    @Test
    fun entriesOfOneNameAreOneInASet() {
        assertEquals(1, hashSetOf(Cookie("Camera", "/a"), Cookie("Camera", "/b", path = "image/jpeg")).size)
    }
}
