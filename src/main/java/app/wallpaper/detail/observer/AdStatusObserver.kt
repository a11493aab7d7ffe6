/*
 * Runs the supplied action for each emitted AdStatus whose ordinal equals 6.
 */
package app.wallpaper.detail.observer

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import io.reactivex.rxjava3.functions.Consumer

/**
 * 观察广告状态变化，当状态序号为 6 时执行指定操作。
 */
class AdStatusObserver<T>(private val action: () -> Unit) : Consumer<Any?> {
    override fun accept(s: Any?) {
        // A null emission fails the safe call, so nothing runs.
        if ((s as AdStatus?)?.ordinal == 6) {
            action.invoke()
        }
    }
}
