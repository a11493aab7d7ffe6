/*
 * Holds one SDK content record and an optional click callback; cpuData must be assigned before any
 * click reaches it.
 */
package app.feed.cpu

import android.view.View
import app.main.core.feed.list.CpuItemBase
import base.function.consumer.ViewConsumer
import com.baidu.mobads.sdk.api.IBasicCPUData

class CpuFeedItem: CpuItemBase() {
    var clickAction: ViewConsumer<View>? = null
    lateinit var cpuData: IBasicCPUData

    companion object
}
