/*
 * Wraps the music stream of AudioManager: setVolume maps a 0-to-1 fraction onto the stream's step
 * range, and getVolume reads the current step back. As a lifecycle observer, it registers its
 * lazily created VolumeObserver in onStart and removes that same instance in onStop. Between those
 * calls, each settings change is turned into a 0–100 percentage and passed to volumeListener on
 * the main thread.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as Decryptor
import kotlin.math.roundToInt

class AudioHelper(val context: Context) : DefaultLifecycleObserver {

    companion object {
        const val MIN_VOLUME = 0
    }

    val audioManager =
        context.getSystemService(Decryptor.decrypt(byteArrayOf(), 172))

                as AudioManager

    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    var volumeListener:(Int) -> Unit = VolumeCallbackNoop

    val observer by lazy { VolumeObserver() }

    /**
     * Scales level by maxVolume and rounds to the nearest step, so level 0.5 with maxVolume 15
     * gives 7.5, which is set as step 8.
     */
    fun setVolume(level: Float) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * level).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Log.d(
            ByteStringDecoder.decode(byteArrayOf(), 47),
            ByteStringDecoder.decode(byteArrayOf(), 56) + maxVolume + Decryptor.decrypt(byteArrayOf(), 111) + maxVolume * level + ByteStringDecoder.decode(byteArrayOf(), 42) + (maxVolume * level).roundToInt()
        )
    }

    fun getVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun onStart(owner: LifecycleOwner) {
        // Passing true also matches descendant URIs under Settings.System, so any change there
        // triggers onChange, not only volume changes.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true, observer
        )
    }

    override fun onStop(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(observer)
    }

    inner class VolumeObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Converts the step back to a percentage: step 7 of 15 gives 46.67, which is rounded
            // to 47 for the listener.
            val volume = (getVolume().toFloat() / maxVolume * 100)
            volumeListener(volume.roundToInt())
            Log.d(
                ByteStringDecoder.decode(byteArrayOf(), 23),
                ByteStringDecoder.decode(byteArrayOf(), 5) + selfChange + Decryptor.decrypt(byteArrayOf(), 164) + maxVolume + Decryptor.decrypt(byteArrayOf(), 107) + getVolume() + ByteStringDecoder.decode(byteArrayOf(), 83) + volume
            )
        }
    }
}
