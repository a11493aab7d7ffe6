package app.online.config

import o00o0Ooo.O0o0o.O0o0o.o0ooO0Oo.O0o0o

private object CacheClearRunnable : O0o0o {

    override fun run() {
        // 清空 SessionManager 持有的任务引用
        SessionManager.pendingTask = null
    }

}
