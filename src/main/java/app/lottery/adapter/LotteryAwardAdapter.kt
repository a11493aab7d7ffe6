/*
 * Binds each LotteryItem to one award row. convert builds a title from number, a decoded
 * separator, quantity and level, and colors the title's tail; it then sets the button's
 * background, text and enabled state, an icon and a subtitle. The button is registered as a child
 * click view, so taps on it reach the adapter's child-click listener rather than the row's item
 * click.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.lottery.R
import app.lottery.core.ui.main.model.LotteryConfig.LotteryItem
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryAwardAdapter(data: MutableList<LotteryItem>) :
    BaseQuickAdapter<LotteryItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {
    init {
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }
    override fun convert(holder: BaseViewHolder, item: LotteryItem) {
        val maxValue = item.quantity
        val value = item.level
        // For number 5, quantity 10 and level 10, the title is 5, then the decoded text, then
        // 10/10.
        val text = item.number.toString() + StringCipher.decode(byteArrayOf(), 136) + maxValue + "/" + value
        val spannableString = SpannableString(text)
        if (maxValue == value) {
            // The span runs from just past the first match of the decoded text to the end of the
            // title; if there is no match, indexOf gives -1 and the whole title is colored.
            val pos = text.indexOf(StringDecoder.decode(byteArrayOf(), 62))
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),
                pos + 1, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            val pos = text.indexOf(StringDecoder.decode(byteArrayOf(), 47))
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),
                pos + 1, text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title, spannableString)
        val id = R.id.lottery_small_red_packet_btn

        // A claimed item keeps the button enabled whatever its progress; otherwise the button is
        // disabled, with the distinct background only when quantity equals level.
        if (item.isClaimed) {
            holder.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                .setText(id, StringCipher.decode(byteArrayOf(), 243))
                .setEnabled(id, true)
        } else if (maxValue == value) {
            holder.setBackgroundResource(id, R.drawable.lottery_list_btn_dis_bg)
                .setText(id, StringCipher.decode(byteArrayOf(), 39))
                .setEnabled(id, false)
        } else {
            holder.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                .setText(id, StringCipher.decode(byteArrayOf(), 74))
                .setEnabled(id, false)
        }
        // Only number 1 gets the small icon; every other value gets the big one.
        if (item.number == 1) {
            holder.setImageResource(R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon)
        } else {
            holder.setImageResource(R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon)
        }
        holder.setText(R.id.lottery_small_red_packet_sub_title,
            StringCipher.decode(byteArrayOf(), 137) + item.level +
                StringCipher.decode(byteArrayOf(), 179))
    }
}
