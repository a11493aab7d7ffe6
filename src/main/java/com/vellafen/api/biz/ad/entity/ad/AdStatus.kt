package com.vellafen.api.biz.ad.entity.ad

/**
 * The status of an ad as its callers receive it. The callers branch on the ordinals:
 * 3 shown, 4 clicked, 6 closed (the reward is granted), 7 failed.
 */
enum class AdStatus {
    LOAD_START,
    LOADED,
    LOAD_END,
    SHOW,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    companion object {
        // The same statuses under the names some callers use.
        @JvmField val SHOWN = SHOW
        @JvmField val SHOW_SUCCESS = SHOW
        @JvmField val CLOSED = CLOSE
        @JvmField val SUCCESS = CLOSE
        @JvmField val FAILED = ERROR
        @JvmField val FAILURE = ERROR
    }
}
