package com.mc.cpyr.lib_common.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

// The user's gold: the games credit what they award, and the wallets show it.
class SensorHolder private constructor() {
    private val value = MutableLiveData(0f)

    fun valueLiveData(): LiveData<Float> = value

    fun currentValue(): Float = value.value ?: 0f

    fun add(gold: Float) {
        value.value = currentValue() + gold
    }

    companion object {
        private val holder by lazy { SensorHolder() }

        @JvmStatic
        fun getInstance(): SensorHolder = holder
    }
}
