/*
 * A native ad type that watches a lifecycle: when the observed owner is destroyed, it writes one
 * NativeAdLog entry and then throws. Its companion makes a single StringCipher decode call when
 * the class loads, and context never holds a value.
 */
package com.vellafen.apiimpl.ad.support

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.core.ad.support.nativead.NativeAdLog
import app.core.ad.support.nativead.base.BaseNativeAd
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder

class NativeAdImpl: BaseNativeAd(), LifecycleObserver {

	companion object {
		init {
			// Runs once, on companion initialization, before any instance is created.
			ByteStringDecoder.decode(byteArrayOf(), 9)
		}
	}

	/**
	 * The getter returns null on every read, because no context is stored.
	 */
	val context: Context?
		get() = null

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	fun onDestroy() {
		NativeAdLog.log(StringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 242))
		// context is always null here, so destroying ends in a NullPointerException
		throw NullPointerException()
	}
}
