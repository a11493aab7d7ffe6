/*
 * Handles a click on the exit dialog: it records the current time, logs an event for the fragment,
 * then closes the fragment's activity with no transition animation.
 */
package app.scene.core.feature.ui.page.dialog

import android.content.DialogInterface
import app.ad.track.time.store.TimeRecorder
import app.common.ui.base.screen.host.BaseActivity
import app.scene.core.feature.ui.page.record.DialogRecorder
import app.crypto.StringCipher as StringDecoder
import app.util.support.extension.android.logging.AdLogger

/**
 * 退出弹窗的点击回调：记录时间后关闭宿主页面。
 */
class ExitDialogClickListener(
    val fragment: ExitFragment
) : DialogInterface.OnClickListener {
    /**
     * The dialog and which arguments are ignored, so every button does the same thing.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 记录调用时间
        DialogRecorder.apply {
            TimeRecorder.getInstance().record(System.currentTimeMillis())
            AdLogger.logEvent(
                fragment,
                StringDecoder.decode(byteArrayOf(), 228)
            )
            // 关闭宿主页面，不带转场动画
            val activity = fragment.activity as? BaseActivity
            if (activity != null) {
                activity.finish()
                // Passing 0 for both animations right after finish() turns off the exit
                // transition. If the activity is null or not a BaseActivity, nothing is closed.
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}
