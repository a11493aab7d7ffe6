/*
 * Callbacks around showing a ViewFactory in a ViewHost, plus closing.
 */
package app.view.host

import app.ui.state.view.ViewFactory

interface HostListener {
    fun onPreShow(host:ViewHost,previous:ViewFactory?,current:ViewFactory?):Boolean

    fun onShow(host: ViewHost,factory: ViewFactory):Boolean

    fun close()
}
