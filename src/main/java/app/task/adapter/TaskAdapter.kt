/*
 * Binds Task entries to a list row showing the task name and a state indicator. The multitype
 * framework inflates the row and wraps it in a TaskViewHolder, then on each bind sets the name and
 * picks between a static icon and a progress bar from the task's priority.
 */
package app.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R.layout as AdLayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ItemIds
import app.shortcut.db.Task
import com.drakeet.multitype.ItemViewBinder

class TaskAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(AdLayoutIds.nf_item_scenes_task, group, false)
        return TaskViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val taskHolder = holder as TaskViewHolder
        // Throws ClassCastException if the binder is given anything other than a Task or a holder
        // made by this class.
        val task = data as Task
        taskHolder.nameView.text = task.name
        // state
        when(task.priority) {
            // Both views are set in every branch because holders are recycled, so a row that
            // showed a priority-3 task would otherwise keep its icon when rebound.
            2 -> {
                taskHolder.stateIcon.visibility = View.GONE
                taskHolder.stateProgress.visibility = View.VISIBLE
            }
            // Only priority 3 shows the icon; priority 2 and any other value, e.g. 0 or 5, show
            // the progress bar.
            3 -> {
                taskHolder.stateIcon.visibility = View.VISIBLE
                taskHolder.stateProgress.visibility = View.GONE
            }
            else -> {
                taskHolder.stateIcon.visibility = View.GONE
                taskHolder.stateProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The three views are looked up once per holder and reused on every rebind.
     */
    inner class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(ItemIds.task_name_tv)
        val stateIcon: ImageView = itemView.findViewById(ItemIds.task_state_iv)
        val stateProgress: ProgressBar = itemView.findViewById(ItemIds.task_state_pb)
    }
}
