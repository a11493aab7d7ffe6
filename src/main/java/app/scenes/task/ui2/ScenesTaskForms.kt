package app.scenes.task.ui2

import androidx.lifecycle.viewModelScope
import app.download.model.Callback2
import app.events.dispatch.PopupScenesViewModel
import app.events.dispatch.pollCoroutine
import kotlinx.coroutines.launch

/** Runs the pop-up's steps (pollCoroutine), then tells [callback] whether they are done. */
fun PopupScenesViewModel.poll(callback: Callback2<Any?>) {
    viewModelScope.launch { pollCoroutine(this@poll) { done -> callback.accept(done) } }
}


/** The pop-up's report parameters. */
val PopupScenesViewModel.extras: Map<String, String> get() = getExtras()
