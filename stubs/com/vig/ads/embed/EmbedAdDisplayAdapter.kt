/*
 * Stand-in for the "vig" web-ad SDK's EmbedAdDisplayAdapter (com.vig.ads.embed), an outside SDK that is not
 * served. The SDK would lay its own ad boxes over an article page; this stand-in makes none (its box
 * references stay empty: no ad). A box handed to [displayIn] goes to the display listener as it is.
 */
package com.vig.ads.embed

import android.view.ViewGroup
import android.webkit.JavascriptInterface
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    interface DisplayListener {
        fun onDisplay(group: ViewGroup, adLoader: Closeable?, type: EmbedAdType)
    }

    var displayListener: DisplayListener? = null
    var innerBoxRef: WeakReference<ViewGroup>? = null
    var bottomBoxRef: WeakReference<ViewGroup>? = null
    /** The page's script container, set by the page. */
    var webContainer: Any? = null
    /** The last position that the page asked an ad for (JSON of top and left), or null. */
    var requestedPoint: String? = null
        private set

    fun displayIn(box: ViewGroup, type: EmbedAdType) {
        displayListener?.onDisplay(box, null, type)
    }

    /** The page's call (window.java_obj.displayNativeAd): no vendor box is made here. */
    @JavascriptInterface
    fun displayNativeAd(point: String) {
        requestedPoint = point
    }
}
