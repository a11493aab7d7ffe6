/*
 * Handler that ignores the given View and starts an activity for an Intent built from a decoded
 * action string, through the navigation from the base app component.
 */
package app.camera.ui.pager

import android.content.Intent
import android.view.View
import app.di.mmkv.AppComponentHolder
import app.bootstrap.Initializer
import app.crypto.StringCipher as ByteStringDecoder
import platform.navigation.core.Navigation

object ViewIntentLauncher : (View) -> Unit {
    override fun invoke(p1: View) {
        // loads the initializer before the component is read
        val application = Initializer
        val component = AppComponentHolder.baseAppComponent
        Navigation.from(component.navigation()).startActivity(Intent(ByteStringDecoder.decode(byteArrayOf(), 83)))
}}
