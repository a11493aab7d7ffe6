/*
 * Holds one process-wide AtomicBoolean that starts false, for atomic check-and-set.
 */
package app.device.check

import java.util.concurrent.atomic.AtomicBoolean

object Flags {
    val initialized: AtomicBoolean = AtomicBoolean()
}
