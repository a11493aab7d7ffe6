package app.events.dispatch

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import app.diagnostics.util.AnalyticsDispatcher

class PopupClickListener2(val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // XOR-chained bytes decoded in place
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (122 xor bs[0].toInt()).toByte()
        val name = String(bs, Charsets.UTF_8)
        AnalyticsDispatcher.dispatchEvent(name, fragment.getViewModel().getExtras())
        fragment.getViewModel().finishActivity(fragment.requireActivity())
    }
}
