/*
 * Mirrors AnimationState updates into the LoadingResultDialog's progress bar and percent text.
 * Pending states carry the percentage as a string tag. An ended state marks the dialog successful
 * and completes the progress.
 */
package app.download.progress

import lifecycle.animation.AnimationState
import androidx.lifecycle.Observer

/**
 * 进度条进度更新观察者
 * @构建方法 构成 ProgressObserver(owner: ProgressOwner)
 * @填充 owner 用于访问LoadingResultDialog及其Binding
 * @作用 解析 tag 中的百分比字符串并更新进度条和百分比文字；结束时标记成功并完成进度
 */
class ProgressObserver<T>(
    private val owner: ProgressOwner
) : Observer<T> {
    /** 状态变化回调 */
    override fun onChanged(state: T) {
        // Unchecked cast: a T that is not an AnimationState throws ClassCastException.
        state as AnimationState
        when {
            state.isPending -> {
                // A null tag skips the update entirely; a tag of "42.7" truncates to 42.
                val percentString = state.tag ?: return
                try {
                    // 1. 解析百分比
                    val p = percentString.toFloat().toInt()
                    // 2. 更新百分比文字
                    owner.dialog.binding.percentText.text = "$p%"
                    // 3. 更新进度条
                    owner.dialog.binding.progressBar.progress = p
                } catch (e: Exception) {
                    LoadingResultDialog.logger(LoadingResultDialog.logTag)
                        .error(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 86) + e.message)
                    // When the tag cannot be parsed, the message is logged and the bar falls back
                    // to 10.
                    owner.dialog.binding.progressBar.progress = 10
                }
            }
            state.isEnded -> {
                owner.dialog.isSuccess = true
                owner.dialog.completeProgress()
            }
        }
    }
}
