/*
 * Handles a tap on the highlighted target of the second guide. It passes the click on to the real
 * view, then sends an analytics event that carries the current guide's type.
 */
package app.quavilor.guide

import android.view.View
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import app.core.util.helper.CommonHelpers
import com.vellafen.module.quavilor.manager.QuavilorGuide

class GuideClickListener(val owner: SecondGuideOpenAction) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Forward the click to the highlighted view, then report the guide type
        owner.owner.view.performClick()

        // Reading the lazy value creates the guide if it doesn't exist yet. If that value is not a
        // QuavilorGuide, the cast throws.
        val guideType = (owner.owner.panel.guideLazy.value as QuavilorGuide).type.toString()
        val params = CommonHelpers.createParams(byteArrayOf(), 200, guideType)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 70), guideType)
        AnalyticsDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 68), params)
        params.clear()
    }
}
