package app.ui.base3

class ShowMessage (val message: String?) : UiEvent()

/** The event that shows [message] (the form the pages write as UiEvent(message)). */
fun UiEvent(message: String?): UiEvent = ShowMessage(message)
