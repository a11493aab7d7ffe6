package app.clean.listeners

import androidx.lifecycle.Observer
import app.crypto.StringCipher as ViewHelper
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * 根据视频列表是否为空切换标题与底部按钮的状态
 */
class VideoCleanStateObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as List<*>).isEmpty()) {
            // 空列表：标题与按钮置为不可用并半透明
            ViewHelper.applyState(byteArrayOf(), 158, fragment.binding.titleText, false)
            fragment.binding.titleText.alpha = 0.5F
            ViewHelper.applyState(byteArrayOf(), 1, fragment.binding.actionText, false)
            ViewHelper.applyAlpha(byteArrayOf(), 227, fragment.binding.actionText, 0.5F)
        } else {
            // 非空列表：恢复标题与按钮
            ViewHelper.applyState(byteArrayOf(), 220, fragment.binding.titleText, true)
            fragment.binding.titleText.alpha = 1.0F
            ViewHelper.applyState(byteArrayOf(), 11, fragment.binding.actionText, true)
            fragment.binding.actionText.alpha = 1.0F
        }
    }

}
