/*
 * Opens routed pages and resolves routed services through one shared RouterCore and the ARouter
 * navigator. resolveService and openRoute each create RouterCore.instance if it is null, then
 * configure it with the request before building a Postcard, so the core holds the current request
 * when navigation runs. Request and open are static shortcuts that build a RouteRequest and call
 * openRoute.
 */
package app.jsbridge.router

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.platform.base.router.core.RouterCore
import app.platform.base.router.service.RouteService
import app.platform.base.router.service.launcher.RouteLauncher
import app.crypto.StringCipher as ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import app.crypto.StringCipher as StringDecoder

object NavigationUtil {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 225)
        ByteStringDecoder.decode(byteArrayOf(), 210)
    }

    /**
     * Fields are mutable; group, tag and label default to empty and replace to false, and Request
     * sets only path, group and tag.
     */
    data class RouteRequest(
        var path: String,
        var group: String = "",
        var tag: String = "",
        var label: String = "",
        var replace: Boolean = false,
    )

    /** The request as OpenFeedbackRunnable writes it: the page's url, group and tag. */
    @JvmStatic
    fun Request(path: String, group: String, tag: String) = RouteRequest(path, group, tag)

    /** Opens the page of [req]: [openRoute]. */
    @JvmStatic
    fun open(context: Context?, req: RouteRequest) = openRoute(context, req)

    /**
     * 解析路由并返回 Service。
     *
     */
    @JvmStatic
    fun resolveService(req: RouteRequest): RouteService {
        /**
         * Creates the shared core on first use so the non-null assertion below holds.
         */
        if (RouterCore.instance == null) {
            RouterCore.instance = RouterCore(null)
        }
        val core = RouterCore.instance!!
        core.configure(ByteStringDecoder.decode(byteArrayOf(), 48), req)
        val navigator = RouteNavigator.getInstance()
        val postcard = navigator.build(StringDecoder.decode(byteArrayOf(), 177))
        /**
         * The cast throws if navigation returns null or something other than a RouteService.
         */
        return postcard.navigation() as RouteService
    }

    /**
     * 触发路由跳转。
     *
     */
    @JvmStatic
    fun openRoute(context: Context?, req: RouteRequest) {
        if (RouterCore.instance == null) {
            RouterCore.instance = RouterCore(null)
        }
        val core = RouterCore.instance!!
        core.configure(ByteStringDecoder.decode(byteArrayOf(), 148), req)
        // With a context, navigation runs through a RouteLauncher using its base context; without
        // one, the global navigator navigates with no context argument.
        if (context != null) {
            val launcher = RouteLauncher(context)
            val path = StringDecoder.decode(byteArrayOf(), 183)
            val postcard: Postcard = launcher.navigator.build(path)
            postcard.navigation(launcher.baseContext)
        } else {
            RouteNavigator.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 232)).navigation()
        }
    }

}
