/*
 * Runs suspend blocks as coroutines in one lazily created main-thread scope.
 */
package app.storage

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * ScopeHelper 提供简易的 Main 线程协程封装
 *
 * 使用示例：
 * ScopeHelper.launch {
 *     // 在主线程执行逻辑
 * }
 */
object ScopeHelper {

    private val mainScope by lazy { MainScope() }

    /**
     * Any Throwable from block is printed rather than rethrown, and block's result is discarded.
     */
    fun <T> launch(block: suspend () -> T): Job {
        return mainScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
