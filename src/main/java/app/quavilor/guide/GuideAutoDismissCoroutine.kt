package app.quavilor.guide

import kotlinx.coroutines.delay

 class GuideAutoDismissCoroutine(val host: GuideShowConsumer<*>) {
    // Dismisses the current guide after a five-second delay
    suspend fun dismiss() {
        delay(5000)
        host.host.owner.panel.guide?.dismiss()
    }
}
