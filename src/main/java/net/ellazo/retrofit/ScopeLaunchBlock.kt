/*
 * Runs a suspend block, printing and swallowing any Throwable it throws.
 */
package net.ellazo.retrofit

suspend fun ScopeLaunchBlock(block: suspend () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
