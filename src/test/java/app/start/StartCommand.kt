package app.start

import com.dn.vi.app.base.app.BaseApplication
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -o -B test -Dtest=StartCommand [-Dstart.screen=/route/path or
 * an activity class] [-Dstart.png=file]`. Not part of the normal test run (pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: " + app.javaClass.name)
        (app as? BaseApplication)?.callbacks?.forEach { println("    startup callback: " + it.javaClass.name) }
        StartHost.installProviders().forEach { println("    content provider: $it") }
        val screens = StartHost.start(System.getProperty("start.screen"))
        for (screen in screens) {
            println("Screen: " + screen.name + (screen.end?.let { "  ($it)" } ?: ""))
            screen.texts.forEach { println("    text: $it") }
        }
        screens.lastOrNull { it.activity != null }?.let {
            val file = File(System.getProperty("start.png") ?: "target/start.png").absoluteFile
            StartHost.savePng(it.activity!!, file)
            println("PNG of " + it.name + ": " + file)
        }
    }
}
