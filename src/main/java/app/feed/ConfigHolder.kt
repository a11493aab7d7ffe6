package app.feed

import android.content.Context
import app.adconfig.OnlineConfigHolder

class ConfigHolder(var context: Context, var callback: ItemClickHandler) {

    var sourceUrl: String = ""
    var cacheKey: String = ""
    var active: Boolean = false

    var adapterHolder: OnlineConfigHolder? = null
}
