package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import app.download.model.Callback2

/** Hands a page's result code (the splash ad's -1, -2, -3) to whoever waits for it, once. */
class BtnInterfaceObserver(val fragment: Fragment) {

    private var consumer: Callback2<Any?>? = null

    fun observe(consumer: Callback2<Any?>) {
        this.consumer = consumer
    }

    fun dispatchResult(result: Int) {
        consumer?.accept(result)
        consumer = null
    }
}
