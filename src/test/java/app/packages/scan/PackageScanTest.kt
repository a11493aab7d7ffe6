package app.packages.scan

import android.os.Environment
import app.download.model.Tile
import app.search.model.ItemDetail
import app.storage.scan.PackageSizeLoader
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** C9: a package's junk is found under the external storage by its rules, sized, and the chosen files deleted. */
@RunWith(RobolectricTestRunner::class)
class PackageScanTest {

    @Test
    fun packageFilesAreGroupedSizedAndDeleted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val cache = File(root, "Android/data/com.a/cache/x.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        val log = File(root, "alog/log.txt").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(50)) }
        val rule = ItemDetail(name = "com.a", title = "A", rating = 0, votes = 0, description = "log", author = "alog/log.txt", priority = 0)
        // A rule inside the package's own folder is covered by the package's banner entry.
        val inside = rule.copy(author = "Android/data/com.a/cache")
        val groups = AppInfoLoader.groupPackages(listOf("com.a"), listOf(rule, inside))
        assertEquals(listOf("Android/data/com.a", "alog/log.txt"), groups["com.a"]!!.map { it.author })

        val tiles = ArrayList<Tile>()
        PackageSizeLoader().load(groups, 3, Consumer { tiles += it })
        val tile = tiles.single()
        assertEquals(150L, tile.duration)
        assertEquals(listOf(cache.parentFile!!.parentFile!!.path, log.path), tile.tracks!!.map { it.genre })

        val deleter = DocumentDeleter(DocumentDeleter.DeleterBuilder())
        assertEquals(true, deleter.deleteItem(tile.tracks!![1]))
        assertFalse(log.exists())
        assertEquals(true, cache.exists())
    }
}
