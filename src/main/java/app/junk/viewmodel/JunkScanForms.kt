package app.junk.viewmodel

import androidx.lifecycle.Observer
import app.model.NamedGroup
import app.model.SceneItem
import app.scenes.ad.loading.ScenesViewModel
import app.lib.common.callback.Callback3
import app.main.data.model.CleanupItem

// The forms in which the junk scan screen calls its view models.

// The scan's steps (the junk view model's task list) that the screen runs.
fun JunkViewModel.requestAdLoad(): NamedGroup = createTasks()

// The entries handed over from the scan, whatever list type they came in.
fun JunkViewModel.setItems(list: List<*>?) = setItems(list?.filterIsInstance<CleanupItem>())

// The scene's result text: its title, which the result page shows.
var SceneItem.text: CharSequence
    get() = title
    set(value) {
        title = value
    }

// Runs the group's steps, handing each step's progress to the block.
fun ScenesViewModel.runTask(group: NamedGroup?, block: (Int, Int, Boolean) -> Unit) =
    runTask(group, object : Callback3<Int, Int, Boolean> {
        override fun call(a: Int, b: Int, c: Boolean) = block(a, b, c)
    })

// The scan screen's view of the scene's steps: it shows the task list once the scene hands one on.
class ObserverWrapper(private val fragment: JunkScanFragment) : Observer<NamedGroup> {
    override fun onChanged(value: NamedGroup) {
        fragment.binding.taskLayout.visibility = if (value.items.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
