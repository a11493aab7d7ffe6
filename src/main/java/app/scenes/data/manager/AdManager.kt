package app.scenes.data.manager

import app.scenes.data.model.AdLoader

/** The suggestion list's menu manager: its provider loads the menu's suggestions. */
class AdManager {

    val provider = lazy { MenuProvider() }

    class MenuProvider {

        /** One suggestion for each kind that the list's click listener handles (app.cleanup.point.PointClickListener). */
        suspend fun loadMenuList(): List<AdLoader> =
            listOf(132, 172, 54, 233, 15).map { AdLoader(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), it)) }
    }
}
