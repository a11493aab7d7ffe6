package app.multiprocess

/** The settings the start callbacks put in for the app's processes (key -> value), one instance. */
class MultiProcess private constructor() {

    private val entries = HashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String): MultiProcess {
        entries[key] = value
        return this
    }

    companion object {
        private val instance = MultiProcess()

        @JvmStatic
        fun getInstance(): MultiProcess = instance
    }
}
