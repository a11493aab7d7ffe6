/*
 * Handles taps on landing items by sending two analytics events and then showing the tapped scene.
 * The first event carries the scene config id. The second carries the current state key, the name
 * of the cached id at the tapped position, and extra fields chosen by sceneCode.
 */
package app.clean.oneKeyClean

import android.view.View
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.base2.OnItemClickListener
import app.scenes.landing.ScenesLandingBase
import app.scenes.ad.loading.ScenesViewModel
import app.diagnostics.util.AnalyticsDispatcher

class NewsItemClickListener(host: LandingFragmentRef) : OnItemClickListener<Any> {
    private val host = host

    override fun onItemClick(view: View, prosition: Int, item: Any?) {
        // This cast throws if the tapped item is not a ScenesLandingBase.
        val scene = item as ScenesLandingBase

        val host = host.fragment
        val id = (host.getViewModel4() as ScenesViewModel).sceneConfig.id
        val data = ViewHelper.newEventParams(byteArrayOf(), 166, id)
        data.put(ByteStringDecoder.decode(byteArrayOf(), 212), id)
        ViewHelper.dispatchEvent(byteArrayOf(), 47, AnalyticsDispatcher, data)

        val landing = (host.getViewModel4() as ScenesViewModel).currentScene
        val item = landing.state
        val params = HashMap<String, String?>()
        val str = StringBuilder()
        landing.cachedIds.forEach {
            // Each cached scene name is followed by a plus, so the names nameA and nameB give
            // "nameA+nameB+".
            str.append("${landing.getSceneName(it)}+")
        }
        // extra parameters depend on the scene code
        when(landing.sceneCode) {
            201 -> {
                params[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 107)] = str.toString()
            }
            202 -> {
                params[ByteStringDecoder.decode(byteArrayOf(), 147)] = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 72)
            }
        }
        params[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 226)] = item.key
        // prosition indexes into cachedIds, so it must stay within that list's bounds.
        params[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 211)] = landing.getSceneName(landing.cachedIds[prosition])
        AnalyticsDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 189), params)
        scene.tryShowScene(host.requireContext())
    }
}
