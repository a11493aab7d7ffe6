package com.mc.cpyr.lib_common.dialog

import android.os.Bundle
import app.crypto.StringCipher
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

/** Makes the red packet dialog of a prize of [count] red packets (its argument key is a hidden string). */
object ClickDialogFactory {
    fun newInstance(count: Int): RedPacketDialog = RedPacketDialog().apply {
        arguments = Bundle().apply { putInt(StringCipher.decode(byteArrayOf(), 52), count) }
    }
}
