/*
 * Reacts to each ad result the dialog receives. It logs the event, then closes the dialog at once
 * if the host activity is finishing or destroyed. Otherwise it forwards the result to the dialog's
 * resultCallback and acts on the status ordinal. Ordinal 3 hides the dialog view, marks the params
 * retryable and wires the close button to AdDialogCloseListener. Ordinal 4 clears the flag on a
 * KotsActivity host. Ordinals 6 and 7 drop the callback and dismiss the dialog.
 */
package app.ad.dialog

import ad.mediation.config.AdSlotConfig
import android.view.View
import app.ad.feed.model.AdResult
import app.download.model.Callback2
import app.kots.KotsActivity
import app.process.trackError
import app.crypto.StringCipher

/**
 * 广告事件处理器
 *
 * 负责处理广告弹窗收到的广告事件
 */
class AdDialogEventHandler<T>(
    private val dialog: AdDialogFragment
) : Callback2<T> {

    override fun accept(event: T) {
        // This unchecked cast assumes every event is an AdResult over AdSlotConfig; any other
        // event type throws ClassCastException.
        val adData = event as AdResult<AdSlotConfig>
        // 按字节异或还原字符串
        val prefixBytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[index - 1].toInt()).toByte()
            index--
        }
        prefixBytes[0] = (167 xor prefixBytes[0].toInt()).toByte()
        // 记录广告事件
        trackError(
            StringCipher.decode("".toByteArray(), 144),
            String(prefixBytes, Charsets.UTF_8) + StringCipher.decode("".toByteArray(), 197) + adData
        )

        val context = dialog.activity
        // A null activity passes this check, so the callback and the status handling still run for
        // a detached dialog.
        if (context != null && context.isFinishing || (context != null && context.isDestroyed)) {
            dialog.dismissAllowingStateLoss()
            return
        }

        // 通知业务回调
        dialog.resultCallback?.accept(adData)

        // 按 AdStatus 的声明顺序处理不同状态
        when (adData.status.ordinal) {
            // These numbers follow the declaration order of AdStatus, so reordering that enum
            // changes which branch runs.
            3 -> {
                dialog.binding.root.visibility = View.GONE
                AdDialogFragment.getParams(dialog).retryable = true
                // 注册点击事件
                val clickListener = AdDialogCloseListener(dialog)
                dialog.binding.closeButton.setOnClickListener(clickListener)
            }

            4 -> {
                if (context is KotsActivity) {
                    context.setKotsFlag(false)
                }
            }

            6, 7 -> {
                // Clearing resultCallback before dismissing stops any later event from reaching
                // the caller.
                dialog.resultCallback = null
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
