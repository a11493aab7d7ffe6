package app.ad.feed.nativead

import app.ui.state.view.ViewFactory
import app.view.host.HostListener
import app.view.host.ViewHost

/** Shows a request's ad again in a (recycled) cell's host with the given template. */
fun HostListener.consume(host: ViewHost, template: ViewFactory): Boolean = onShow(host, template)
