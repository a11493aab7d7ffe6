package com.tz.gg.pipe.kl

import app.router2.Callback2
import com.alibaba.android.arouter.facade.template.IProvider

/** The lock-screen module's service (route /kls/kl): its config, its log switch and whether it is ready. */
interface KL : IProvider {
    fun getConfig(): Callback2?

    fun setLogEnabled(enabled: Boolean)

    fun isReady(): Boolean

    /** Whether the module may show: once it is ready. */
    fun isEnabled(): Boolean = isReady()
}
