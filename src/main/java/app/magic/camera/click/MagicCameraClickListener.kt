/*
 * Handles a click on the magic camera fragment: it logs a decrypted message, then opens a page
 * through PageLauncher with two decrypted arguments.
 */
package app.magic.camera.click

import android.view.View
import app.logging.Logger
import app.router.PageLauncher
import app.crypto.StringCipher as Decryptor
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment
import app.crypto.StringCipher as ByteStringDecoder

class MagicCameraClickListener(private val fragment: MagicCameraFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        Logger.log(Decryptor.decrypt(byteArrayOf(), 2))
        // requireContext throws when the fragment is detached, so nothing is launched then.
        val context = fragment.requireContext()
        PageLauncher.launch(
            context,
            Decryptor.decrypt(byteArrayOf(), 89),
            ByteStringDecoder.decode(byteArrayOf(), 252)
        )
    }

}
