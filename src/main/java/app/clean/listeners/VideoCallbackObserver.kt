package app.clean.listeners

import androidx.lifecycle.Observer
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * 收到结果后按需执行并清除视频页的回调
 */
class VideoCallbackObserver<T>(val fragment: VideoCleanFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val wrap = value as app.config.model.Result

        if (ChildFragment.VIDEO == null) {
            // 结果值为 -1 时执行回调，之后无论如何都清除回调
            if (wrap.value == -1) {
                fragment.resultCallback?.invoke()
            }
            fragment.resultCallback = null
        }
    }

}
