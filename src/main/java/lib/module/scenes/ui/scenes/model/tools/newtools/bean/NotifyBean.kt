package lib.module.scenes.ui.scenes.model.tools.newtools.bean

/** A notification that the notification cleaner took from the status bar. */
data class NotifyBean(
    val key: String,
    val packageName: String,
    val title: String,
    val content: String,
    val time: Long
)

/** The cleaner's list of notifications as a whole ([list] null: not loaded). */
class NotifyListData(val list: MutableList<NotifyBean>?)

/** Whether the list became empty or not ([isChanged] false: nothing to tell). */
class NotifyEmptyState(val isChanged: Boolean, val isEmpty: Boolean)

/** One notification added to the list or removed from it ([isValid] false: nothing to apply). */
class NotifyUpdateData(val bean: NotifyBean?, val isAdd: Boolean, val isValid: Boolean)
