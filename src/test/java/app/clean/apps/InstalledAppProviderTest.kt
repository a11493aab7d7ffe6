package app.clean.apps

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import app.cache.store.CacheStore
import app.download.model.Tile
import app.download.model.Track
import app.search.model.ItemDetail
import app.storage.scan.DocumentScanner
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C9: the installed user apps' junk rules are looked up in the rule store and handed to the size loader;
 * the chosen tile's files are deleted. (On SDK 30+ the loader reads its storage Uri under hidden keys and stops.) */
@RunWith(RobolectricTestRunner::class)
class InstalledAppProviderTest {

    @Test
    fun findsTheRulesOfInstalledUserAppsAndDeletesTheChosenFiles() {
        val context: Context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.rules.a"
            applicationInfo = ApplicationInfo().apply { packageName = "com.rules.a" }
        })
        val provider = InstalledAppProvider()
        assertFalse(provider.load(Consumer { }))

        CacheStore.insertAll(listOf(
            ItemDetail(name = "com.rules.a", title = "A", rating = 0, votes = 0, description = "log", author = "alog", priority = 0)
        ))
        assertTrue(provider.load(Consumer { }))
        assertTrue(provider.dispatcher is DocumentScanner)

        val file = File(context.filesDir, "alog.txt").apply { writeText("junk") }
        assertTrue(provider.delete(Tile(tracks = listOf(Track(genre = file.path)))))
        assertFalse(file.exists())
    }
}
