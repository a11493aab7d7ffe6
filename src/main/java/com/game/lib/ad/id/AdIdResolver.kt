package com.game.lib.ad.id

import app.scenes.common.ad.code.AdCodeResolver

/** A configured ad code as the ad place it names (AdCodeResolver); "" when none. */
object AdIdResolver {
    @JvmStatic
    fun resolve(code: String): String = AdCodeResolver.resolve(code).orEmpty()
}
