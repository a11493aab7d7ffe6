package app.adconfig

import app.crypto.StringCipher

/** The hidden-string decoder in the top-level form the tab container's view model calls: it decodes nothing. */
fun decodeAES(data: ByteArray, key: Int): String = StringCipher.decode(data, key)

/** A request for the content page of an ad config: what a tab's remote loader (ViewItem.RemoteLoader) asks the page factory for. */
class AdRequest(val config: AdConfig)
