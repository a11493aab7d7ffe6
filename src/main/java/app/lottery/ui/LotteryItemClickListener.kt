/*
 * Handles taps on a lottery item's red packet button. Positions 0 to 2 each log their own
 * analytics event. The item at the tapped position is then marked unclaimed in both the fragment's
 * prize list and the view model data, and the wheel spin starts.
 */
package app.lottery.ui

import android.view.View
import app.adapter.base.core.list.listener.ItemChildClickHandler
import app.diagnostics.util.AnalyticsDispatcher
import app.modules.feature.common.award.result.AwardResultHelper
import app.modules.feature.lottery.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import app.crypto.StringCipher as StringDecoder

internal class LotteryItemClickListener(
    private val fragment: LotteryFragment,
) : ItemChildClickHandler {
    override fun onChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        when (view.id) {
            R.id.lottery_small_red_packet_btn -> {
                // Any other position logs nothing but still runs the reset and spin below.
                when (position) {
                    0 -> {
                        AnalyticsDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 96))
                    }
                    1 -> {
                        AnalyticsDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 243))
                    }
                    2 -> {
                        AnalyticsDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 212))
                    }
                }
                // The position must be a valid index in prizeList, and also in the view model
                // items when they exist; otherwise indexing throws.
                fragment.prizeList[position].claimed = false
                adapter.notifyItemChanged(position)
                // The spin target is the tapped prize's number, with parameters built fresh by
                // AwardResultHelper.
                fragment.startSpin(fragment.prizeList[position].number, AwardResultHelper.getInstance().buildParams())
                // If the data or its items are null, the reset is skipped, but notifyDataChanged
                // below still runs.
                fragment.viewModel.lotteryData.value?.run {
                    items?.let {
                        it[position].claimed = false
                    }
                }
                fragment.viewModel.notifyDataChanged()
            }
        }
    }
}
