/*
 * Receives a load result, logs it, and either resumes the waiting coroutine at once or, while
 * adLoadState is true, stores the result on the activity so that LoadingObserver can resume with
 * it later.
 */
package app.scenes.ad.loading

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import app.device.AppLog
import app.download.model.Callback2
import t.y.pid.ScenesActivity
import kotlin.coroutines.Continuation

/**
 * 广告加载结果处理消费者类
 * 用于处理广告加载结果的回调
 *
 * @property holder 广告加载视图模型持有者，包含Activity引用
 * @property continuation 挂起协程的延续对象，用于在处理完成后恢复协程执行
 */
class LoadingResultConsumer(
    private val holder: AdLoadingViewModelHolder,
    private val continuation: Continuation<Boolean>
) : Callback2<Any?> {
    /**
     * 处理广告加载结果的回调方法
     * 根据广告加载状态更新Activity状态标记或恢复协程执行
     *
     * @param loadResult 广告加载结果
     */
    override fun accept(loadResult: Any?) {
        // A null or non-Boolean result throws here.
        val adLoadSuccess = loadResult as Boolean
        // 记录广告加载调试信息
        AppLog.logInfo(
            StringDecoder.decode(byteArrayOf(), 226),
            StringDecoder.decode(byteArrayOf(), 154) + adLoadSuccess
        )
        // 从持有者中获取Activity实例
        val activity = holder.activity
        // 将加载结果转换为待返回的布尔值
        val result = BuilderText.unwrapBoolean(byteArrayOf(), 112, adLoadSuccess)
        // 从ViewModel中获取广告加载状态
        val adLoadState = (activity.obtainViewModel() as ScenesViewModel).adLoadState.value
        // 根据广告加载状态进行不同处理
        if (adLoadState == null || !adLoadState) {
            // 广告加载状态为空或为false，直接恢复协程执行并返回结果
            continuation.resumeWith(Result.success(result))
            return
        }
        // Only true reaches this point after the early return; isFirstLoad and isInitialized are
        // the values LoadingObserver reads before resuming.
        if (adLoadState) {
            // 广告加载状态为true，先在Activity中记录结果，稍后再恢复协程
            activity.isFirstLoad = true
            // The continuation is not resumed on this path.
            activity.isInitialized = result
        }
    }
}
