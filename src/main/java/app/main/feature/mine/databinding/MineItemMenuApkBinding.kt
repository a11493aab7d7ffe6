package app.main.feature.mine.databinding

import android.view.View

/** One app entry of the "mine" menu (layout mine_item_menu_apk): the same views and entry (a Token is a CacheRecord) as a menu entry's. */
class MineItemMenuApkBinding(root: View) : MineItemMenuBinding(root)
