package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.scenes.TaskStateBinding
import app.model.PendingAction
import cn.umvandroiduq.ptctsalloy.R
import com.drakeet.multitype.ItemViewDelegate

/** One step of a scene run's task list (TaskFragment): its name, and its state as AdProvider shows it. */
class TaskItemDelegate : ItemViewDelegate<PendingAction, TaskItemDelegate.Holder>() {

    class Holder(val binding: TaskStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: android.content.Context, parent: ViewGroup): Holder =
        Holder(TaskStateBinding(null, LayoutInflater.from(context).inflate(R.layout.scenes_item_task, parent, false)))

    override fun onBindViewHolder(holder: Holder, item: PendingAction) {
        val binding = holder.binding
        binding.title.text = item.name
        binding.doneView.visibility = if (item.version == 2) View.VISIBLE else View.GONE
        binding.waitingView.visibility = if (item.version == 3) View.VISIBLE else View.GONE
    }
}
