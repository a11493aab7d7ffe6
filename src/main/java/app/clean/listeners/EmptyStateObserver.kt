package app.clean.listeners

import androidx.lifecycle.Observer
import app.crypto.StringCipher as ViewHelper

/**
 * 根据列表是否为空切换标题与底部按钮的状态
 */
class EmptyStateObserver<T>(val host: CleanTabsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>).isEmpty()) {
            // 空列表：标题与按钮置为不可用并半透明
            ViewHelper.applyState(byteArrayOf(), 224, host.binding.titleText, false)
            ViewHelper.applyAlpha(byteArrayOf(), 200, host.binding.titleText, 0.5F)
            host.binding.actionText.isClickable = false
            ViewHelper.applyAlpha(byteArrayOf(), 249, host.binding.actionText, 0.5F)
        } else {
            // 非空列表：恢复标题与按钮
            ViewHelper.applyState(byteArrayOf(), 78, host.binding.titleText, true)
            host.binding.titleText.alpha = 1.0F
            host.binding.actionText.isClickable = true
            ViewHelper.applyAlpha(byteArrayOf(), 84, host.binding.actionText, 1.0F)
        }
    }

}
