package app.diagnostics.util

import org.robolectric.RuntimeEnvironment

/** The loading program's part in tests: hands AppProxy the app's ids (none are in the tree), and takes them back after. */
object HostIds {
    fun <T> with(block: (AppProxy.Config) -> T): T {
        val config = AppProxy.Config("app-1", "project-2", "channel", "key", "lsn-3")
        AppProxy.init(RuntimeEnvironment.getApplication(), config)
        try {
            return block(config)
        } finally {
            listOf("initialized" to false, "configRef" to null, "application" to null).forEach { (name, value) ->
                AppProxy::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
            }
        }
    }
}
