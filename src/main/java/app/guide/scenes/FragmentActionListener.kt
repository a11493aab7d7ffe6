/*
 * Handles a click on the guide fragment by firing the fragment's pending callback once, then
 * reporting an analytics event built from the view model's parameters plus one extra entry, with
 * the event name rebuilt at runtime from a byte array.
 */
package app.guide.scenes

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher

class FragmentActionListener(val holder: GuideFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The callback gets the fragment, true and 2; clearing it right after means a second click
        // does not invoke it again.
        holder.callback2?.invoke(holder, true, 2)
        holder.callback2 = null
        // 数据上报
        val params = holder.viewModel.getParams().toMutableMap()
            .also {
                // toMutableMap copies the parameters, so this extra entry goes only into the
                // reported map and not into the view model's.
                it[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 78)] =
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 101)
            }
        // 还原事件名
        val bs = byteArrayOf()
        // Running from the top index down means each byte is XORed with its neighbour's original
        // value, because that neighbour has not been changed yet; e.g. bytes [a, b] become [a xor
        // 73, b xor a].
        var i1 = 16
        while (i1 >= 1) {
            bs[i1] = (bs[i1].toInt() xor bs[i1 - 1].toInt()).toByte()
            i1--
        }
        bs[0] = (73 xor bs[0].toInt()).toByte()
        AnalyticsDispatcher.dispatchEvent(
            String(bs, Charsets.UTF_8),
            params
        )
    }
}
