package com.tz.scenes.impl.ui.ul.style.plaque

/** The ad loader as the plaque reaches it (AdLoader.instance). */
val app.ad.AdLoader.instance: app.ad.AdLoader get() = this
