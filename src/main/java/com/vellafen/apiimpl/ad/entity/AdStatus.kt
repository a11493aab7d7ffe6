package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiAdStatus

/**
 * The status of an ad request inside the ad layer. Ordinal 4 is LOAD_END; 8, 9 and 10
 * end a request (ad/AdRequestTask).
 */
enum class AdStatus {
    NORMAL,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_FAILED,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    SHOW_FAILED,
    CLOSE,
    ERROR;

    /** The status that the ad's callers receive for this one; null for NORMAL. */
    fun toApiStatus(): ApiAdStatus? = when (this) {
        NORMAL -> null
        LOAD_START -> ApiAdStatus.LOAD_START
        LOAD_SUCCESS -> ApiAdStatus.LOADED
        LOAD_FAILED, SHOW_FAILED, ERROR -> ApiAdStatus.ERROR
        LOAD_END -> ApiAdStatus.LOAD_END
        SHOW_SUCCESS -> ApiAdStatus.SHOW
        CLICK -> ApiAdStatus.CLICK
        REWARD -> ApiAdStatus.REWARD
        CLOSE -> ApiAdStatus.CLOSE
    }

    companion object {
        // The same statuses under the names some callers use.
        @JvmField val shown = SHOW_SUCCESS
        @JvmField val load_success = LOAD_SUCCESS
        @JvmField val clicked = CLICK
    }
}
