package app.ads.model

import android.content.Context

/** Where a feed source is shown: the context that its content SDK is started with. */
class Kind(val context: Context)
