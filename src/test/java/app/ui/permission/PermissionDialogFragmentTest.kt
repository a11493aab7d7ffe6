package app.ui.permission

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** PermissionDialogFragment opens with the text it is given (its argument keys are hidden strings, ""); its confirm button closes it. */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogFragmentTest {
    @Test
    fun showsItsTextAndClosesOnConfirm() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PermissionDialogFragment()
        dialog.arguments = Bundle().apply { putString("", "Storage is needed to clean files") }
        dialog.show(activity.supportFragmentManager, "permission")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Storage is needed to clean files", dialog.binding.messageText.text.toString())
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("permission"))
    }
}
