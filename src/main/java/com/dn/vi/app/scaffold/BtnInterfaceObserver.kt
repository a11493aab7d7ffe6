package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import app.lifecycle.ad.common.Consumer

/** Hands a page's result code (the splash ad's -1, -2, -3) to whoever waits for it, once. */
class BtnInterfaceObserver(val fragment: Fragment) {

    private var consumer: Consumer? = null

    fun observe(consumer: Consumer) {
        this.consumer = consumer
    }

    fun dispatchResult(result: Int) {
        consumer?.accept(result)
        consumer = null
    }
}
