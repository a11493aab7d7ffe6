/*
 * Binds PendingAction items into rows inflated from scenes_item_task: createViewHolder wraps each
 * inflated view in a Request2 holder, whose bindData sets the title from the item's name and shows
 * the waiting or done view according to the item's version. The holder casts its binding to
 * TaskStateBaseBinding on every access, so the layout must produce that binding type.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.scenes.TaskStateBaseBinding
import app.model.PendingAction
import app.ui.databinding.base.BaseAdapter2

class AdProvider : BaseAdapter2<PendingAction>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
        val view = inflater.inflate(R.layout.scenes_item_task, group, false)
        return Request2( view)
    }

    inner class Request2( view: View) : BaseViewHolder2<PendingAction>(view) {

        /**
         * Every branch sets both visibilities, so a recycled row never keeps the indicator of the
         * item it showed before.
         */
        override   fun bindData(  item: PendingAction) {

            (binding as TaskStateBaseBinding).title.text = item.name
            // 2 shows the done indicator, 3 the waiting one; any other value hides both
            when(item.version){
                2->{
                    (binding as TaskStateBaseBinding).waitingView.visibility = View.GONE
                    (binding as TaskStateBaseBinding).doneView.visibility = View.VISIBLE
                }
                3->{
                    (binding as TaskStateBaseBinding).waitingView.visibility = View.VISIBLE
                    (binding as TaskStateBaseBinding).doneView.visibility = View.GONE
                }
                else ->{
                    (binding as TaskStateBaseBinding).waitingView.visibility = View.GONE
                    (binding as TaskStateBaseBinding).doneView.visibility = View.GONE
                }
            }


        }
    }
}
