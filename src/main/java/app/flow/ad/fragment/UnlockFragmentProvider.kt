/*
 * Supplies the fragment for a flow request by resolving a route instead of constructing the
 * fragment directly. createFragment turns the request into a flow path. It then sends two
 * analytics events with the path's param around a log line that ends with the flow key. Finally it
 * navigates with the path and a boolean extra. bindViewModel sets how the launch is presented:
 * centered, with the same default animation in every slot, single-top.
 */
package app.flow.ad.fragment

import androidx.fragment.app.Fragment
import app.common.ui.base.host.fragment.AlbumGuideConstants
import app.crypto.StringCipher as ByteStringDecoder
import app.diagnostics.util.AnalyticsDispatcher
import app.flow.core.base.route.spec.RouteConfig
import app.callback.Action
import app.flow.path.handler.FragmentFactory
import app.flow.path.handler.FlowRequest
import app.core.events.ConfigUtils
import app.router3.ExtraKeys
import app.router3.LaunchBuilder
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

class UnlockFragmentProvider(@JvmField val model: FlowRequest) : FragmentFactory {
    /**
     * The result depends only on model; aspect and handle are not read.
     */
    override fun createFragment(aspect: RouteConfig.RouteSpec, handle: Action): Fragment {
        val path = model.toFlowPath()
        AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.firstPathEvent(), path.param)
        val logger = ConfigUtils.getFourthHandle()
        val bytes = byteArrayOf()
        ByteStringDecoder.decodeInPlace(bytes, 166)
        logger.log(String(bytes, Charsets.UTF_8) + StringCipher.decode(byteArrayOf(), 17) + path.flowKey + "]")
        AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.secondPathEvent(), path.param)

        // The value of isUnlocked() is passed unchanged as the route's boolean extra.
        val needAd = model.source.isUnlocked()
        // navigation() may return null or a non-Fragment; the as? cast sends both to the thrown
        // NullPointerException, so callers never get null.
        val result = RouteNavigator.getInstance().build(StringCipher.decode(byteArrayOf(), 173))
            .withSerializable(ExtraKeys.ARGS, path)
            .withBoolean(StringDecoder.decode(byteArrayOf(), 39), needAd)
            .navigation() as? Fragment
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 160))
        return result
    }

    override fun bindViewModel(extra: LaunchBuilder) {
        extra.gravity = android.view.Gravity.CENTER
        // The same default animation fills all four animation slots.
        extra.setAnimations(
            AlbumGuideConstants.defaultAnim(),
            AlbumGuideConstants.defaultAnim(),
            AlbumGuideConstants.defaultAnim(),
            AlbumGuideConstants.defaultAnim()
        )
        // Requests single-top launching for this route.
        extra.singleTop = true
    }
}
