/*
 * Handles a tap on the countdown reward button by logging it, disabling the button and asking
 * AdLoader for an ad in the fragment's child fragment manager. The callback then reacts to each
 * AdStatus: SHOW reports state, ERROR shows the award error toast at toastAnchor, and CLOSED sets
 * RESULT_OK and dismisses. Other statuses are ignored. The binding is cast to CountdownBinding at
 * each use, so any other binding type throws.
 */
package app.dialog.click

import android.app.Activity
import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.dialog.listener.AdLoader
import app.ui.feedback.ModelTracker
import app.ui.feedback.ToastHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import cn.umvandroiduq.ptctsalloy.R.string as ResourceIds
import app.crypto.StringCipher as ByteStringDecoder
import app.dialog.databinding.CountdownBinding

/**
 * 广告奖励点击监听器，实现 View.OnClickListener 接口。
 * 点击时禁用按钮并触发广告加载逻辑，根据广告状态提示错误或关闭Fragment。
 */
class AdRewardClickListener(
    /**
     * 持有对 LotteryRedPacketFragment 的引用
     */
    val fragment: LotteryRedPacketFragment
) : View.OnClickListener {

    /**
     * 当用户点击视图时被调用
     *
     * @param view 被点击的视图对象
     */
    override fun onClick(view: View) {
        // 记录点击事件日志
        AnalyticsDispatcher.Logger.log(ByteStringDecoder.decode(byteArrayOf(), 59))

        // 获取按钮并禁用其点击功能
        val button = (fragment.binding as CountdownBinding).imageView
        // The button is disabled before the load starts, so repeat taps cannot request another ad
        // while one is pending. Nothing in this listener turns it back on.
        button.isEnabled = false

        // 使用 AdLoader 加载广告
        AdLoader.instance.load(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 159),
            fragment.childFragmentManager
        ) { t ->
            when (t) {
                // 当广告已显示时的处理
                AdStatus.SHOW -> {
                    // 记录广告显示状态
                    ModelTracker.reportState()
                }

                // 当因错误无法获取广告时的处理
                AdStatus.ERROR -> {
                    // 显示提示信息
                    val msg = fragment.getString(ResourceIds.get_award_err)
                    ToastHelper.showToast(
                        msg, (fragment.binding as CountdownBinding).toastAnchor
                    )
                }

                // 当广告已关闭时的处理
                AdStatus.CLOSED -> {
                    // 设置结果码为确认并关闭Fragment
                    fragment.resultCode = Activity.RESULT_OK
                    // RESULT_OK is -1, so the caller gets -1 only after the ad closes.
                    // dismissAllowingStateLoss lets a late callback dismiss even after the host
                    // has saved its state.
                    fragment.dismissAllowingStateLoss()
                }

                // 其他状态暂不处理
                else -> {

                }
            }
        }
    }
}
