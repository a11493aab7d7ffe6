/*
 * Starts a reward ad from MoneyTaskDialog: each tap logs and calls AdLoader with the dialog's
 * child fragment manager. The callback logs on SHOW and passes the source to SourceStatusHandler.
 * It shows the award error toast on ERROR, and on CLOSED it stores result code -2 and dismisses.
 * The tapped view is never disabled, so every tap starts another load.
 */
package app.dialog.click.vest

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.dialog.listener.AdLoader
import app.ui.feedback.ModelTracker
import app.ui.feedback.ToastHelper
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import cn.umvandroiduq.ptctsalloy.R.string as ResourceIds
import app.crypto.StringCipher as ByteStringDecoder
import app.dialog.databinding.MoneyTaskBinding

/**
 * MoneyTaskDialog 中加载广告的点击监听器
 *
 * 根据广告状态记录日志、提示错误或关闭对话框
 */
class MoneyTaskAdClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {

    private val DEFAULT_INDEX = 0

    override fun onClick(v: View?) {
        AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 58))

        AdLoader.instance.load(ByteStringDecoder.decode(byteArrayOf(), 255), dialog.childFragmentManager) { t ->
            when(t) {
                AdStatus.SHOW -> {
                    AnalyticsDispatcher.Logger.log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 205))
                    ModelTracker.selectSource(SourceStatusHandler)
                }

                AdStatus.ERROR -> {
                    val msg = dialog.getString(ResourceIds.get_award_err)
                    ToastHelper.showToast(msg, (dialog.binding as MoneyTaskBinding).toastAnchor)
                }

                AdStatus.CLOSED -> {
                    // DEFAULT_INDEX is 0, so this stores 0 - 2 = -2, the same code the red packet
                    // close listeners set.
                    dialog.resultCode = DEFAULT_INDEX - 2
                    dialog.dismissAllowingStateLoss()
                }

                else -> {

                }
            }
        }
    }
}
