/*
 * Acts as a one-argument callback: for any result code except -1 it opens a gallery dialog on the
 * owner's edit activity and attaches a callback object plus enter and exit animations.
 */
package app.changebackground.ui

import app.dialog.anim.DialogAnimation
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as TextDecoder
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import kotlin.jvm.internal.Lambda

class GalleryResultHandler(
    @JvmField val owner: SettingsFragment
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(p1: Int) {
        // Only -1 skips the dialog; every other value, including 0, shows it.
        if (p1 != -1) {
            GalleryDialogFragment.newInstance(TextDecoder.decode(byteArrayOf(), 40))
                .show(owner.editActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 194))
                .setCallbacks(
                    SplashStartupCoordinator,
                    DialogAnimation.ENTER,
                    DialogAnimation.EXIT
                )
        }
    }
}
