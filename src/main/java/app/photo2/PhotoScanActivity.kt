/*
 * Prepares an edge-to-edge window, then reads the scan path from the intent, logs it, processes it
 * when present and shows a result dialog, all inside setupImmersiveWindow.
 */
package app.photo2

import app.base.ui.common.core.activity.SearchHost
import app.main.base.scan.ScanProcessor
import app.main.base.scan.store.EventStore
import app.download.progress.LoadingResultDialog
import app.util.calls.checked.CheckedCalls
import app.crypto.StringCipher as StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/photo/scan")
class PhotoScanActivity : SearchHost() {
    
    /**
     * Starts empty but becomes null when the intent lacks the extra.
     */
    @JvmField
    var scanPath: String? = ""

    override fun setupImmersiveWindow() {
        // 沉浸式布局
        val decorView = CheckedCalls.decorViewOf(byteArrayOf(), 248, window, 0)
        CheckedCalls.setUiFlags(byteArrayOf(), 88, decorView, 1280)
        
        // 允许内容延伸到刘海区域
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode =
                android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }
        // Assignment replaces the whole flag value, including flags set on the decor view above.
        window.decorView.systemUiVisibility = 0x00002400
        
        scanPath = intent.getStringExtra(
            StringDecoder.decode(
                byteArrayOf(),
                178
            )
        )
        
        // String concatenation writes a null path as the text null.
        EventStore.getStore().add(
            StringDecoder.decode(
                byteArrayOf(),
                0x6D
            ) + scanPath
        )
        
        val path = scanPath
        if (path != null) {
            ScanProcessor.process(this, path)
        }
        
        // Shown even when no path arrived.
        LoadingResultDialog.show(this, scanPath, ScanProcessor.type.value)
    }
}
