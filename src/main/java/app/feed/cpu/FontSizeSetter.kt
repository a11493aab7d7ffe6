package app.feed.cpu

import android.view.View
import app.settings2.SettingsStore
import base.function.consumer.ViewConsumer
import com.baidu.mobads.sdk.api.CpuLpFontSize

// Maps the saved font size level to the landing page font size used by the next request.
class FontSizeSetter<T : CpuListLoader>(private val boundItem:T): ViewConsumer<View> {
    override fun accept(view: View?) {
        boundItem.state.fontSize = when (SettingsStore.getInstance().savedVersion()) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
    }
}
