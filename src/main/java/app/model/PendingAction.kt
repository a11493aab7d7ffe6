package app.model

/**
 * One step of a scene's task list: its [name] and the [action] that runs it (true when
 * done). [version] is the step's state in the list: 2 running, 3 done, other values not
 * started (app/scenes/ad/loading/ScenesViewModel, app/ui/adapter/junkdetail/AdProvider).
 */
class PendingAction(val name: String, val action: suspend () -> Boolean) {
    var version: Int = 0
}
