/*
 * On click, navigates to a route decoded at runtime, advances the guide dialog's flow step by one,
 * saves the new step in MMKV and dismisses the dialog.
 */
package app.ui.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.store.MmkvStore
import app.crypto.StringCipher as StringDecoder

class NavigateDismissClickListener(private val fragment: AlbumGuideDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        RouteNavigator.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 198))
            .navigation()
        // The step is incremented and written before dismissing, so the stored value already
        // counts this click.
        fragment.flowState = fragment.flowState + 1
        MmkvStore.getInstance().writeInt(fragment.flowState)
        fragment.dismiss()
    }
}
