package reactive.functions

/** A callback that takes a value. */
interface Callback2 {
    fun accept(t: Any)
}

/** An action with no arguments. */
interface Action0 {
    fun run()
}
