package app.scan.group.filescan

import android.os.Environment
import app.download.model.Tile
import app.scan.base.ScanProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * The file scan (C9), as a scan provider: it lists the app folders under the external storage and hands one
 * group (type 3) with the found files and their size to the consumer. The folders' name pattern is a hidden
 * string (""), which matches no folder, so the group arrives empty: the job stops there.
 */
@RunWith(RobolectricTestRunner::class)
class FileScanTaskTest {
    @Test
    fun scanHandsOneGroupOfFoundFilesToItsConsumer() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val folder = File(Environment.getExternalStorageDirectory(), "com.example.app/cache")
        folder.mkdirs()
        File(folder, "a.log").writeText("12345")
        val groups = ArrayList<Tile>()
        val provider: ScanProvider = FileScanTask()
        assertTrue(provider.load { groups.add(it) })
        assertEquals(1, groups.size)
        assertEquals(3, groups[0].type)
        assertEquals(0L, groups[0].duration)
        assertTrue(groups[0].tracks!!.isEmpty())
    }
}
