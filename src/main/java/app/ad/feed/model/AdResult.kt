package app.ad.feed.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// What an ad request reports to its callback: the request it is about (value), the status it
// reached and a message (also read as payload).
data class AdResult<T>(
    @JvmField val value: T,
    @JvmField val status: AdStatus,
    @JvmField val message: String? = null
) {
    val payload: String?
        get() = message

    // The status under the name the splash ad's event handler reads.
    val type: AdStatus
        get() = status
}

// AdResult of any request type: the name that files reading results without a type argument
// import as AdResult.
typealias AnyAdResult = AdResult<*>
