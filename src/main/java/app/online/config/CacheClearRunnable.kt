/*
 * An RxJava Action that, when invoked, drops the session manager's pending task reference.
 */
package app.online.config

import io.reactivex.rxjava3.functions.Action

internal object CacheClearRunnable : Action {

    override fun run() {
        // 清空 SessionManager 持有的任务引用
        SessionManager.pendingTask = null
    }

}
