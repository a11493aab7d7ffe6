/*
 * Provides a stateless listener, used for the gold bar, that sends a fixed-action broadcast
 * through LocalBroadcastManager on each click, using the application context.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder as CoreApp

object OnClickHandler : View.OnClickListener {
    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(CoreApp.baseAppComponent.context())
            .sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 82)))
    }
}
