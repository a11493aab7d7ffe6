package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.kit.core.android.base.app.CoreApp
import app.crypto.StringCipher

object OnClickHandler : View.OnClickListener {
    override fun onClick(view: View) {
        LocalBroadcastManager.getInstance(CoreApp.baseAppComponent.context())
            .sendBroadcast(Intent(StringCipher.decode(byteArrayOf(), 82)))
    }
}
