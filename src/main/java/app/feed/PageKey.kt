/*
 * Holds a page name and its resolved PageHost, used as a HostResolver key.
 */
package app.feed

import app.base.platform.ui.widget.screen.PageHost

class PageKey(@JvmField val name: String, @JvmField val settings: PageHost)
