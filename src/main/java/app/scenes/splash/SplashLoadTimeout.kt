/*
 * Posts elapsed time as a 0–100 percentage to progress every 100 ms, and returns once timeOut ms
 * have passed.
 */
package app.scenes.splash

import kotlinx.coroutines.delay

suspend fun SplashViewModel.loadTimeout(timeOut: Long) {
    val currentTimeMillis = System.currentTimeMillis()
    delay(100)
    while (true) {
        val currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis
        if (currentTimeMillis2 >= timeOut) {
            return
        }
        // For example, 500 ms of 2000 posts 25f.
        progress.value = ((currentTimeMillis2 * 100f / timeOut))
        delay(100)
    }
}
