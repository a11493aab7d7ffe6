/*
 * Holds a named, prioritized piece of work; name and priority alone define equality and hash,
 * while serial and state are per instance.
 */
package app.delayqueue

import java.util.concurrent.atomic.AtomicInteger

data class Task(val name: String, val priority: Int) {
    lateinit var callback: Runnable
    /**
     * Drawn from a shared counter starting at 1, so equal tasks still differ here.
     */
    val serial: Int = idCounter.getAndIncrement()
    /**
     * Dispatch runs the callback only while this is 1, then sets 2.
     */
    var state: Int = 1

    companion object {
        private val idCounter = AtomicInteger(1)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is Task && name == other.name && priority == other.priority)
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + priority
    }

    override fun toString(): String {
        return StringBuilder()
            .append('{')
            .append(name)
            .append(':')
            .append(priority)
            .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 118))
            .append(serial)
            .append(':')
            .append(hashCode())
            .append('}')
            .toString()
    }
}
