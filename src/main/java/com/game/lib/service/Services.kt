package com.game.lib.service

import com.alibaba.android.arouter.launcher.ARouter

/** The app's services by their route path (ARouter's providers). */
class Services private constructor() {

    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()

    companion object {
        @JvmStatic
        val instance = Services()
    }
}
