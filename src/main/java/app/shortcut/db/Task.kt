/*
 * Pairs a name with a suspending block that returns a Boolean, plus a mutable priority.
 */
package app.shortcut.db

data class Task(val name: String, val block: suspend () -> Boolean) {
    /**
     * Declared in the body, so every new task starts at 1, and copy, equals and hashCode ignore
     * it.
     */
    var priority: Int = 1
}
