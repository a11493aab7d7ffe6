/*
 * Shows a nullable list of Marker answers as rows, each with a label and an icon. Throttled row
 * clicks are forwarded to the listener set on the adapter. Binding stores each answer's position
 * and uses the selected icon only for non-null, visible answers.
 */
package app.phrase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.click.setThrottledClickListener
import app.module.game.phrase.R
import app.layout.model.Marker
import common.ext.setIconRes

class PhraseAnswerAdapter(var answers: List<Marker>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While this is null, row clicks are ignored.
     */
    var listener: OnAnswerClickListener? = null

    interface OnAnswerClickListener {
        fun onItemClick(view: View, position: Int, answer: Marker?)
    }

    override fun getItemCount(): Int = answers?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AnswerViewHolder
        val answer = answers?.get(position)
        // position is rewritten on every bind, so it tracks the answer's latest adapter position.
        answer?.position = position
        viewHolder.text.text = answer?.label
        if (answer != null && answer.visible) {
            viewHolder.icon.setIconRes(R.drawable.phrase_icon_answer_sel)
        } else {
            viewHolder.icon.setIconRes(R.drawable.phrase_icon_answer_nor)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.game_phrase_item_phrase_answer, parent, false)
        return AnswerViewHolder(view)
    }

    /**
     * The holder is inner so that onClick can reach the adapter's listener and answers list.
     */
    inner class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val icon: AppCompatImageView = view.findViewById(R.id.item_phrase_answer_iv)
        val text: AppCompatTextView = view.findViewById(R.id.item_phrase_answer_tv)

        init {
            // Each holder registers itself as its click handler once, when it is created.
            view.setThrottledClickListener(this)
        }

        override fun onClick(v: View) {
            // The position is read at click time. The answer at that index is passed, or null when
            // the answers list is null.
            listener?.onItemClick(v, layoutPosition, answers?.get(layoutPosition))
        }
    }
}
