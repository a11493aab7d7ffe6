package app.feed

import app.base.platform.ui.widget.screen.PageHost

class PageKey(val name: String, val settings: PageHost)
