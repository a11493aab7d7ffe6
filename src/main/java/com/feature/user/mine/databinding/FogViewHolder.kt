package com.feature.user.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import app.model2.TypedEntry
import cn.umvandroiduq.ptctsalloy.R

/** One row of the "mine" details list (layout mine_item_menu_detail): its icon, its title and, but for the avatar row, its value. */
open class FogViewHolder(root: View) : LayoutBinding(root) {
    val rootView: View = root
    val icon: ImageView = view(R.id.icon)
    val title: TextView = view(R.id.title)
    val value: TextView = view(R.id.value)

    private var menu: TypedEntry? = null

    fun bindMenu(menu: TypedEntry?) {
        this.menu = menu
        title.text = menu?.title ?: ""
        value.text = if (menu == null || menu.type == 1) "" else menu.value ?: ""
    }

    fun getMenu(): TypedEntry? = menu
}
