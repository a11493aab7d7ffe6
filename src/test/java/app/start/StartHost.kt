package app.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a start under Robolectric: the Application is made by Robolectric from
 * the manifest; this opens the launcher that the manifest names (or a route path or activity),
 * lets each screen run until it opens the next one, and goes on to that one.
 */
object StartHost {

    /** One screen of the start: its class, its visible texts, and why the start ended there. */
    class Screen(val name: String, val texts: List<String>, val activity: Activity?, val end: String?)

    fun start(target: String?, maxScreens: Int = 8): List<Screen> {
        val app = RuntimeEnvironment.getApplication()
        installProviders()
        var intent: Intent? = when {
            target.isNullOrEmpty() -> app.packageManager.getLaunchIntentForPackage(app.packageName)
            target.startsWith("/") -> return route(target, maxScreens)
            runCatching { Fragment::class.java.isAssignableFrom(Class.forName(target)) }.getOrDefault(false) -> return route(target, maxScreens)
            else -> Intent().setClassName(app, target)
        }
        val screens = ArrayList<Screen>()
        var failure: Throwable? = null // what the screen's own work threw on the main thread, as a device would crash with
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failure = e }
        while (intent != null && screens.size < maxScreens) {
            val name = intent.component!!.className
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                screens += Screen(name, emptyList(), null, "not in the build (left-out.txt)")
                break
            }
            var next: Intent? = null
            val activity = try {
                Robolectric.buildActivity(type, intent).setup().get().also { next = runUntilNext(it) }
            } catch (e: Throwable) {
                screens += Screen(name, emptyList(), null, "stopped: $e")
                break
            }
            val end = failure?.let { "stopped: $it" + (it.cause?.let { c -> " ($c at ${c.stackTrace.firstOrNull()})" } ?: "") }
            screens += Screen(name, texts(activity.window.decorView), activity, end ?: if (next == null) "opens no further screen" else null)
            if (failure != null) break
            intent = next
        }
        return screens
    }

    private var providersOf: Application? = null

    /** What the system does as the app starts (Robolectric leaves it out): make the manifest's content providers. */
    fun installProviders(): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        if (providersOf !== app) providers.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        providersOf = app
        return providers.map { it.name }
    }

    /** A route path (or a fragment class): ARouter opens its activity, or hands back its fragment, which a plain activity hosts. */
    private fun route(path: String, maxScreens: Int): List<Screen> {
        val app = RuntimeEnvironment.getApplication()
        val found = if (path.startsWith("/")) ARouter.getInstance().build(path).navigation(app) else Class.forName(path).newInstance()
        if (found is Fragment) {
            val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, found).commitNow()
            runUntilNext(host)
            return listOf(Screen(found.javaClass.name, texts(host.window.decorView), host, "a routed fragment"))
        }
        val next = shadowOf(app).nextStartedActivity ?: return listOf(Screen(path, emptyList(), null, "no route: $found"))
        return start(next.component!!.className, maxScreens)
    }

    /** Lets the screen's own work run (up to 30 s of its clock) until it opens another screen or finishes. */
    private fun runUntilNext(activity: Activity): Intent? {
        val app = RuntimeEnvironment.getApplication()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(app).nextStartedActivity?.let { return it }
            if (activity.isFinishing) return null
        }
        return null
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        val width = 720
        val height = 1280
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
