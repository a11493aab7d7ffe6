package com.tz.gg.zz.lock.empty

/** The lock-screen page's news state; NewsStateHolder sets it only while it is unset or [EMPTY]. */
enum class NewsState {
    EMPTY
}
