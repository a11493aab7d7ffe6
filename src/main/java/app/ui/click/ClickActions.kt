package app.ui.click

/** A click's action; [onClickAction] runs the action of the handler it is given. */
fun interface ClickActions {
    fun onAction()

    companion object {
        fun onClickAction(handler: ClickActions) = handler.onAction()
    }
}
