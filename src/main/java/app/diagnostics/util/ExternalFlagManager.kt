package app.diagnostics.util

/** A flag that is set from outside the app's own flow (a tester's switch): while it is set, extra details are logged. */
object ExternalFlagManager {
    @Volatile
    private var flag = false

    fun setFlag(set: Boolean) {
        flag = set
    }

    fun isFlagSet(): Boolean = flag
}
