/*
 * Suspends the calling coroutine for 700 milliseconds, then returns true.
 */
package app.clean.action

import kotlinx.coroutines.delay

object ClearDelayCoroutine {

    suspend fun run() : Boolean{
        delay(700)
        return true
    }
}
