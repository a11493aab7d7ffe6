package app.clean.listeners

import androidx.lifecycle.Observer
import app.crypto.StringCipher as ViewHelper

/**
 * 根据图片列表是否为空切换标题与底部按钮的状态
 */
class CleanStateObserver<T>(val host: ImageCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>).isEmpty()) {
            ViewHelper.applyState(byteArrayOf(), 61, host.binding.titleText, false)
            ViewHelper.applyAlpha(byteArrayOf(), 106, host.binding.titleText, 0.5F)
            ViewHelper.applyState(byteArrayOf(), 209, host.binding.actionText, false)
            host.binding.actionText.alpha = 0.5F
        } else {
            ViewHelper.applyState(byteArrayOf(), 143, host.binding.titleText, true)
            ViewHelper.applyAlpha(byteArrayOf(), 206, host.binding.titleText, 1.0F)
            host.binding.actionText.isClickable = true
            ViewHelper.applyAlpha(byteArrayOf(), 23, host.binding.actionText, 1.0F)
        }
    }
}
