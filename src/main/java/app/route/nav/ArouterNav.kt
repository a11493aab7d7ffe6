/*
 * Builds an ARouter postcard for a route path, attaches one string extra whose name is decoded at
 * run time, and navigates from the given context. navigateToPath passes a decoded fixed route to
 * navigateWithValue. navigateWithCallback uses its own decoded route and extra name and lets the
 * caller change the postcard before it is sent.
 */
package app.route.nav

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.crypto.StringCipher as ByteStringDecoder
import com.alibaba.android.arouter.facade.Postcard
import app.crypto.StringCipher

/**
 * The key argument becomes the value of the extra, and the extra's name comes from the decoder.
 */
fun navigateWithValue(ctx : Context, destinationPath : String, key : String) {
    RouteNavigator.getInstance().build(destinationPath)
        .withString(ByteStringDecoder.decode(byteArrayOf(), 163), key)
        .navigation(ctx)
}

fun navigateToPath(ctx : Context, value : String) {
    navigateWithValue(ctx, ByteStringDecoder.decode(byteArrayOf(), 155), value)
}

fun navigateWithCallback(
    ctx : Context,
    value : String,
    callback: (Postcard) -> Unit
) {
    // apply runs the callback after the extra is added and before navigation, so the caller can
    // add extras or overwrite this one.
    RouteNavigator
        .getInstance()
        .build(StringCipher.decode(byteArrayOf(), 251))
        .withString(ByteStringDecoder.decode(byteArrayOf(), 171), value)
        .apply(callback)
        .navigation(ctx)
}
