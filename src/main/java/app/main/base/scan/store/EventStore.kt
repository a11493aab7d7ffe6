package app.main.base.scan.store

/** The scan page's events, kept in the order they came (the page's path as it opened). */
class EventStore private constructor() {
    private val events = ArrayList<String>()

    fun add(event: String) {
        synchronized(events) { events.add(event) }
    }

    companion object {
        private val store = EventStore()

        @JvmStatic
        fun getStore(): EventStore = store
    }
}
