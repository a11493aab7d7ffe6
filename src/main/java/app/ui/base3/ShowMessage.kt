package app.ui.base3

class ShowMessage (val message: String?) : UiEvent()
