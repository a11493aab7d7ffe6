package app.text.spans

/** A value that carries nothing: posting it is the signal (ViewModelHolder.viewModelData). */
object Sentinel
