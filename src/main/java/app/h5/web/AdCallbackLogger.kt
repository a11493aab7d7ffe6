package app.h5.web

import app.ads.webview.AdWebActivity

/** The H5 page's ad logger, in the property form its callbacks use. */
val AdWebActivity.AdCallbackListener.logger get() = logger()
