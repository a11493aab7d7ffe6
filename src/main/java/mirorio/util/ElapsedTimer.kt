/*
 * Mutable timestamp that starts at creation time and that restart sets to now.
 */
package mirorio.util

open class ElapsedTimer(
    @JvmField var timestamp: Long = System.currentTimeMillis()
) {
    fun restart() {
        this.timestamp = System.currentTimeMillis()
    }
}
