/*
 * Shows CacheRecord items in a RecyclerView with the mine_item_menu layout, and picks for each row
 * either an animated icon or a static drawable. onCreateViewHolder inflates a row and wraps it in
 * a MenuViewHolder. The holder's click handler passes the CacheRecord at the row's layout position
 * to the item click listener. bind gives the record to the binding and then switches on its type:
 * 0 and 2 call playAnimation with animation and image-folder names decoded at run time, while 1,
 * 3, 4 and 5 call showIcon with a fixed drawable.
 */
package app.mine.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.common.ext.setThrottledClickAction
import app.main.feature.mine.R
import app.main.feature.mine.databinding.MineItemMenuBinding
import app.model2.CacheRecord
import app.ui.databinding.base.BaseAdapter2
import app.crypto.StringCipher

class MenuAdapter : BaseAdapter2<CacheRecord>() {

    inner class MenuViewHolder
    constructor(view: View) : BaseViewHolder2<Any?>(view) {

        init {
            view.setThrottledClickAction { clickedView ->
                itemClickListener?.let {
                    val position = layoutPosition
                    // The cast assumes the entry at this position is a CacheRecord; any other type
                    // there throws ClassCastException on click.
                    val item = viewModel.viewModelData[position] as CacheRecord
                    it.onItemClick(clickedView, position, item)
                }
            }
        }

        override fun bind(value: Any?) {
            value as CacheRecord

            val bin = binding as MineItemMenuBinding

            bin.setData(value)
            // A type outside 0 to 5 matches no branch, so the row keeps whichever icon view an
            // earlier bind made visible.
            when(value.type){
                0 ->{
                    val anim = StringCipher.decrypt(byteArrayOf(), 192)
                    val img = StringCipher.decrypt(byteArrayOf(), 240)
                    playAnimation(anim, img)
                }
                1 -> {
                    val drawableId = R.drawable.mine_icon_lottery_card
                    showIcon(drawableId)
                }
                2 -> {
                    val anim = StringCipher.decrypt(byteArrayOf(), 102)
                    val img = StringCipher.decrypt(byteArrayOf(), 57)
                    playAnimation(anim, img)
                }

                3 -> {
                    val drawableId = R.drawable.mine_icon_phrase
                    showIcon(drawableId)
                }

                4 -> {
                    val drawableId = R.drawable.mine_icon_setting
                    showIcon(drawableId)
                }

                5 -> {
                    val drawableId = R.drawable.mine_icon_about
                    showIcon(drawableId)
                }

            }
        }

        // Hides the static image and shows the animated view. It sets the assets folder before
        // loading the animation, so the images the animation refers to are looked up in that
        // folder.
        fun playAnimation(anim: String, img: String ){

            (binding as MineItemMenuBinding).staticIcon.visibility = View.GONE
            (binding as MineItemMenuBinding).icon.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).icon.apply {
                imageAssetsFolder = img
                setAnimation(anim)
            }

        }

        // The reverse of playAnimation: hides the animated view and shows the static image with
        // the given drawable resource.
        fun showIcon(drawableId: Int){
            (binding as MineItemMenuBinding).icon.visibility = View.GONE
            (binding as MineItemMenuBinding).staticIcon.visibility = View.VISIBLE
            (binding as MineItemMenuBinding).staticIcon.setImageResource(drawableId)
        }
    }


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        val view = inflater.inflate(R.layout.mine_item_menu, parent, false)
        return MenuViewHolder(view)
    }


}
