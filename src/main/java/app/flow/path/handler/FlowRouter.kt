/*
 * Picks the FragmentFactory that builds a flow's screen, based on the channel name. Two names are
 * FlowKinds constants, and the rest are decoded with StringCipher during matching. Several names
 * share one factory class, and an unmatched name gives null.
 */
package app.flow.path.handler

import app.crypto.StringCipher as ByteStringDecoder
import app.flow.path.FlowKinds
import app.crypto.StringCipher

/**
 * Every factory gets the whole request, so it can read the channel, flow name, group and enabled
 * flag itself. Callers must handle a null result for unknown channel names.
 */
fun route(flowRequest: FlowRequest): FragmentFactory? {
    val source = flowRequest.source
    // Branches are compared top to bottom and the first equal name wins, so if two decoded names
    // ever coincide, only the earlier branch is reached.
    return when (source.name) {
        FlowKinds.KIND_ENTRANCE -> ItemFragmentKind.FlowFragmentFactory(flowRequest)
        StringCipher.Decoder.decode(byteArrayOf(), 97) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 144) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 149) -> DetailFragmentKind.UnlockFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 72) -> WebFragmentKind.FlowFragmentProvider(flowRequest)
        // Any one of these four names leads to the same settings factory.
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 184),
        StringCipher.Decoder.decode(byteArrayOf(), 53),
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 45),
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 39),
        -> SettingsFragmentKind.FlowFragmentFactory(flowRequest)

        FlowKinds.KIND_INTERSTITIAL -> LinkFragmentKind.BrowserFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 191) -> ItemFragmentKind.UnlockFragmentProvider(flowRequest)
        StringCipher.Decoder.decode(byteArrayOf(), 38) -> {
            // This branch writes closeText onto the shared channel before building the factory, so
            // the factory and any other holder of that channel object see the changed text.
            source.closeText = StringCipher.Decoder.decode(byteArrayOf(), 227)
            ItemFragmentKind.UnlockFragmentProvider(flowRequest)
        }

        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 254) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        StringCipher.Decoder.decode(byteArrayOf(), 160) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 194) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 5) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 214) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 32) -> SettingsFragmentKind.SettingsFragmentFactory(flowRequest)
        StringCipher.Decoder.decode(byteArrayOf(), 86) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 128) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        ByteStringDecoder.StringDecoder.decode(byteArrayOf(), 220) -> ListFragmentKind.PopupFragmentFactory(flowRequest)
        else -> null
    }
}
