package com.sdk.download.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Stand-in for the ad SDK's download state (the SDK is not served): the progress of the app an ad
 * downloads. No ad downloads anything here, so nothing is posted.
 */
object DownloadProgress {
    class Progress(@JvmField val percent: Int)

    @JvmField
    val progress: LiveData<Progress> = MutableLiveData()
}
