package app.online.config

import io.reactivex.rxjava3.functions.Action as O0o0o

internal object CacheClearRunnable : O0o0o {

    override fun run() {
        // 清空 SessionManager 持有的任务引用
        SessionManager.pendingTask = null
    }

}
