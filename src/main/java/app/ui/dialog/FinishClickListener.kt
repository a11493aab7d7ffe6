/*
 * On click, navigates through ARouter to a route whose path is decoded at runtime by the string
 * cipher, then finishes the activity that hosts the guide dialog.
 */
package app.ui.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.crypto.StringCipher as ByteStringDecoder

class FinishClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        RouteNavigator.getInstance()
            .build(ByteStringDecoder.decode(byteArrayOf(), 231))
            .navigation()
        fragment.requireActivity().finish()
    }
}
