package app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import app.db.entity.ItemEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The recycle bin's confirm dialog: it takes the chosen items and builds its texts from them; it stops at the
 * colour of the count, a hidden string that Color.parseColor refuses.
 */
@RunWith(RobolectricTestRunner::class)
class RecycledConfirmFragmentTest {
    @Test
    fun showsForTheChosenItemsAndStopsAtTheHiddenColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = RecycledConfirmFragment()
        dialog.setData(listOf(ItemEntity(1L, "a.jpg", 0L, "/sdcard/a.jpg", 0L)), "")
        assertEquals(1, dialog.items.size)
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            dialog.showNow(activity.supportFragmentManager, "confirm")
        }
        assertEquals("android.graphics.Color", error.stackTrace.first { it.methodName == "parseColor" }.className)

        // Without items (as when the system brings the dialog back), it builds its texts the same way.
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val empty = assertThrows(StringIndexOutOfBoundsException::class.java) {
            RecycledConfirmFragment().showNow(again.supportFragmentManager, "confirm")
        }
        assertEquals("android.graphics.Color", empty.stackTrace.first { it.methodName == "parseColor" }.className)
    }
}
