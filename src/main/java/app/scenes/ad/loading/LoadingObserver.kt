/*
 * Waits for the ad load flag to turn true, then after a one-second pause resumes a suspended
 * coroutine with the result LoadingResultConsumer stored on the activity. The observer held in
 * activity.loadingState is removed from adLoadState first; the rest runs in lifecycleScope, is
 * posted through sceneConfigProviderLazy, and registers a callback with the view model.
 */
package app.scenes.ad.loading

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.util.coroutine.CoroutineUtils
import app.download.model.Callback2
import t.y.pid.ScenesActivity
import kotlin.coroutines.Continuation

/**
 * 加载观察者
 * 用于观察和处理广告加载状态的变化
 *
 * @param activity 关联的ScenesActivity实例
 * @param continuation 协程续体，用于在状态变化后恢复协程执行
 */
class LoadingObserver(
    private val activity: ScenesActivity,
    private val continuation: Continuation<Boolean>
) : Observer<Boolean> {
    /**
     * 处理广告加载状态变化的方法
     * 当广告加载状态发生变化时被调用
     *
     * @param adLoaded 广告加载状态
     */
    override fun onChanged(adLoaded: Boolean) {
        // 当广告加载状态为true时，移除观察者并延迟处理
        if (adLoaded) {
            // 移除广告加载状态观察者
            activity.loadingState?.let {
                // Removing it before the flag is reset to false below keeps that reset from
                // reaching this observer; a null loadingState skips the removal.
                ScenesActivity.getViewModel(activity)
                .adLoadState.removeObserver(it)
            }
            // 在Activity的生命周期协程中延迟1秒后执行
            CoroutineUtils.launch(activity.lifecycleScope) {
                CoroutineUtils.delay(1000)
                // 将后续处理投递到提供者中执行
                activity.sceneConfigProviderLazy.value.post {
                    ScenesActivity.getViewModel(activity).observe(activity, object : Callback2<Any?> {
                        override fun accept(result: Any?) {
                            val success = result as Boolean
                            ScenesActivity.getViewModel(activity).adLoadState.value = false
                            if (activity.isFirstLoad) {
                                // Resumes only when isFirstLoad was set; otherwise this callback
                                // resets the flag and resumes nothing.
                                continuation.resumeWith(
                                    Result.success(activity.isInitialized)
                                )
                            }
                        }
                    })
                }
            }
        }
    }
}
