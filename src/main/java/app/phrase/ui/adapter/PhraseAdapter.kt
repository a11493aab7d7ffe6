/*
 * Binds a nullable list of Setting items to a RecyclerView, where each row shows an icon and a
 * text. Their visibility and image depend on the item's name, enabled flag and note. A null list
 * counts as empty, and binding writes each item's adapter position into its count field.
 */
package app.phrase.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.module.game.phrase.R
import app.layout.model.Setting
import common.ext.setIconRes

class PhraseAdapter(var phrases: List<Setting>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = phrases?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PhraseViewHolder
        // A null entry shows only the icon and sets no image, so a recycled row keeps whatever
        // icon it last showed.
        val phrase = phrases?.get(position)
        if (phrase == null) {
            viewHolder.icon.visibility = View.VISIBLE
            viewHolder.text.visibility = View.GONE
        } else {
            // count is overwritten on every bind, so it holds the position the item was most
            // recently bound at.
            phrase.count = position
            // A null or empty name hides both views, which leaves a blank row.
            if (TextUtils.isEmpty(phrase.name)) {
                viewHolder.icon.visibility = View.GONE
                viewHolder.text.visibility = View.GONE
            } else {
                viewHolder.icon.visibility = View.VISIBLE
                // Enabled items show the selected icon and their note, or no text when the note is
                // empty. Disabled items show their name beside the normal icon.
                if (phrase.enabled) {
                    viewHolder.icon.setIconRes(R.drawable.phrase_icon_text_sel)
                    if (!TextUtils.isEmpty(phrase.note)) {
                        viewHolder.text.visibility = View.VISIBLE
                        viewHolder.text.text = phrase.note
                    } else {
                        viewHolder.text.visibility = View.GONE
                    }
                } else {
                    viewHolder.text.visibility = View.VISIBLE
                    viewHolder.text.text = phrase.name
                    viewHolder.icon.setIconRes(R.drawable.phrase_icon_text_nor)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase, parent, false)
        return PhraseViewHolder(view)
    }

    class PhraseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_tv)
    }
}
