/*
 * Routes a fragment-keyed ad request to a flow entry, builds that entry's fragment and launches
 * it, then re-checks AdRepository's fallback count in the background. show() builds a FlowRequest
 * from the route spec, the unit id and a banner flag, and passes it to FlowRouter. If no entry is
 * found, or the entry builds no fragment, show() logs the failure and throws AdsException with
 * code 51 or 61. On success it logs a debug line, binds the entry's view model to a LaunchBuilder
 * keyed as a fragment, and launches it.
 */
package app.ads.fragment.launch

import app.ads.core.flow.fragment.scope.AdScopeHolder
import app.flow.path.handler.FlowRouter
import app.router3.KeyConstants
import app.router3.LaunchBuilder
import app.ads.core.model.unit.data.AdLoader
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import com.tz.gg.pipe.AdsException
import app.crypto.StringCipher
import java.util.Objects
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ShowAdFragmentCoroutine(
    private val host: AdEntry,
    private val request: AdLoader.RouteSpec,
    private val unitId: Ref.ObjectRef<*>,
    private val adHolder: Ref.ObjectRef<*>,
    private val listener: AdRepository.TtlFetcher,
) {

    fun show() {
        val category = KeyConstants.FRAGMENT
        // The cast throws if the ref holds null or a non-String, before any routing.
        val key = unitId.element as String
        // The flag is true only when the held AdLoader's bannerTag equals the decoded value.
        val isBanner =
            (adHolder.element as AdLoader).bannerTag == StringCipher.decode(byteArrayOf(), 114)
        val entry = FlowRouter.route(FlowRouter.FlowRequest(request, category, key, isBanner))
        // Without an entry there is nothing to build a fragment from, so show() stops here.
        if (entry == null) {
            host.logger.log(
                StringCipher.decode(byteArrayOf(), 9) +
                        request.name +
                        StringCipher.decode(
                            byteArrayOf(),
                            232
                        )
            )
            throw AdsException(
                51,
                StringCipher.decode(
                    byteArrayOf(),
                    19
                ) + request.name
            )
        }
        // The factory is built around the same request, and the entry may still return no
        // fragment.
        val splashFragmentFactory = SplashFragmentFactory(request)
        val fragment = entry.createFragment(request, splashFragmentFactory)
        if (fragment == null) {
            host.logger.log(
                StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 254))
                    .append(request.name)
                    .append(StringCipher.decode(byteArrayOf(), 2))
                    .toString()
            )
            throw AdsException(
                61,
                StringCipher.decode(
                    byteArrayOf(),
                    136
                ) + request.name
            )
        }
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 93))
            .append(request.name)
            .append(' ')
        // Inline XOR-chained byte string, decoded from the end towards the start.
        val bytes = byteArrayOf()
        // Index 17 down to 1: each byte is combined with its left neighbour before that neighbour
        // changes, so the chain reads the stored values; byte 0 has no neighbour and takes a fixed
        // constant instead.
        var index = 17
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 188).toByte()
        host.logger.debug(builder.append(String(bytes, Charsets.UTF_8)).toString())
        val launcher = LaunchBuilder(
            AppComponentHolder.baseAppComponent.application,
            fragment
        )
        // The key and the view model binding are both applied to the builder before launch() is
        // called.
        launcher.setKey(KeyConstants.FRAGMENT)
        entry.bindViewModel(launcher)
        launcher.launch()
        // Runs in the shared ad scope, so show() returns without waiting for the count check.
        AdScopeHolder.getInstance().scope.launch {
            Objects.requireNonNull(listener)
            AdRepository.fallbackLazy.value.checkCount(false)
        }
    }
}
