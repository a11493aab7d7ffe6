/*
 * Pairs an ad channel with a flow name and group, and turns them into a FlowPath.
 */
package app.flow.path.handler

import app.adconfig.AdLoader
import com.tz.gg.appproxy.config.bean.FlowPath

data class FlowRequest(
    val source: AdLoader.Channel,
    val flowName: String,
    val group: String = "",
    val enabled: Boolean = false
) {
    fun toFlowPath(): FlowPath {
        // The channel's name and path list are copied in; a null pathList becomes an empty list.
        return FlowPath(flowName, source.name, source.pathList ?: emptyList(), group)
    }
}
