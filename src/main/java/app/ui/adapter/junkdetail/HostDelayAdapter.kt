/*
 * Binds RankedItem rows into a RecyclerView list, showing each row's icon and label plus one of
 * three delay states: a loading spinner, a coloured delay readout with its number, or a red
 * failure marker. bind checks delayEnabled first, then reads ready and priority to choose
 * showLoading, showResult or the inline readout. delayColor maps priority into colour bands that
 * match the text bands. Changing delayEnabled only affects rows bound after the change.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.scenes.HostDelayBinding
import app.model.RankedItem
import app.ui.databinding.base.BaseAdapter2

class HostDelayAdapter : BaseAdapter2<RankedItem>() {

    /**
     * 是否允许显示延迟（false 则只显示 loading）
     */
    var delayEnabled: Boolean = false

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_host_delay, parent, false)
        return DelayViewHolder(view)
    }

    /**
     * Inner so it can read the adapter's delayEnabled and delayColor; bind casts item to
     * RankedItem, so any other item type throws ClassCastException.
     */
    inner class DelayViewHolder(view: View) : BaseViewHolder2<Any>(view) {

        override fun bind(item: Any) {
            val data = item as RankedItem
            val b = binding as HostDelayBinding

            // data.code is passed as a drawable resource id.
            b.icon.setImageResource(data.code)
            b.title.text = data.label

            // While delays are disabled, every row shows loading whatever its ready value.
            if (!delayEnabled) {
                showLoading()
                return
            }

            // 1：显示 loading；2 且延迟不为负：显示延迟；其余：显示失败
            when (data.ready) {
                1 -> showLoading()
                2 -> {
                    // priority carries the delay; for example priority 42 falls in the <= 50 band,
                    // gets the text from the 148 call, colour green_60c48b and countText "42".
                    val delay = data.priority
                    // Negative delays take the failure path instead of the readout.
                    if (delay <= -1) {
                        showResult(data)
                    } else {
                        b.delayText.text = when {
                            delay < 0    -> oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 118)
                            delay <= 30  -> oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 200)
                            delay <= 50  -> oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 148)
                            delay <= 100 -> oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 150)
                            delay <= 200 -> oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 145)
                            delay <= 500 -> oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 95)
                            else         -> oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 107)
                        }
                        b.delayText.visibility = View.VISIBLE
                        // delayColor uses the same thresholds as the text table above, so text and
                        // colour stay in step.
                        b.delayText.setTextColor(delayColor(data.priority, b.delayText))
                        b.delayText.background = null

                        b.loading.visibility = View.GONE

                        b.countText.text = data.priority.toString()
                        b.countText.setTextColor(ResourcesCompat.getColor(b.countText.resources, R.color.primaryTextColor, null))
                        b.countText.visibility = View.VISIBLE
                    }
                }
                else -> showResult(data)
            }
        }

        /**
         * delayText becomes INVISIBLE rather than GONE so it keeps its space and the row does not
         * shift; countText visibility is left as previously set.
         */
        fun showLoading() {
            val b = binding as HostDelayBinding

            b.delayText.visibility = View.INVISIBLE
            b.loading.visibility = View.VISIBLE

            b.countText.text = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 213)
            b.countText.setTextColor(ResourcesCompat.getColor(b.countText.resources, R.color.primaryTextColor, null))
        }

        fun showResult(data: RankedItem) {
            val b = binding as HostDelayBinding

            if (!delayEnabled) {
                oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO00Oo0(byteArrayOf(), 21, b.delayText, 8)
            } else {
                b.delayText.text = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 103)
                b.delayText.visibility = View.VISIBLE
                b.delayText.setTextColor(delayColor(data.priority, b.delayText))
            }

            b.loading.visibility = View.GONE

            // The failure marker is drawn in textRed, unlike the primaryTextColor used for loading
            // and readouts.
            b.countText.text = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 13)
            b.countText.setTextColor(ResourcesCompat.getColor(b.countText.resources, R.color.textRed, null))
            b.countText.visibility = View.VISIBLE
        }
    }

    /**
     * Bands: below 0 textRed, 0–30, 31–50 and 51–100 successively lighter greens, 101–200 and
     * 201–500 reds, above 500 textRed; for example 150 gives red_f59285.
     */
    private fun delayColor(delay: Int, view: View): Int {
        val r = view.context.resources
        return when {
            delay < 0    -> ResourcesCompat.getColor(r, R.color.textRed, null)
            delay <= 30  -> ResourcesCompat.getColor(r, R.color.green_15b464, null)
            delay <= 50  -> ResourcesCompat.getColor(r, R.color.green_60c48b, null)
            delay <= 100 -> ResourcesCompat.getColor(r, R.color.green_7acc9c, null)
            delay <= 200 -> ResourcesCompat.getColor(r, R.color.red_f59285, null)
            delay <= 500 -> ResourcesCompat.getColor(r, R.color.red_f47f6f, null)
            else         -> ResourcesCompat.getColor(r, R.color.textRed, null)
        }
    }
}
