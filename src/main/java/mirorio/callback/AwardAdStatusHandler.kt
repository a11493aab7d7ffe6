/*
 * Maps the outcome of a rewarded ad to the fragment: a success asks the fragment's view model to
 * update the award value for the award type given at construction, and a failure shows an error
 * toast.
 */
package mirorio.callback

import app.ui.feedback.ToastHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import mirorio.R

// 这个回调用于 处理奖励广告的状态 (成功、失败)。
internal class AwardAdStatusHandler(
    private val owner: MirorioFragment.AwardCallback,
    private val awardType: GameAwardType
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            //成功
            AdStatus.SUCCESS -> {
                owner.fragment.viewModel().updateAwardValue(awardType)
            }
            //失败
            AdStatus.FAILURE -> {
                val message = owner.fragment.getString(R.string.get_award_err)
                ToastHelper.showToast(message)
            }
            else -> {
            }
        }
    }
}
