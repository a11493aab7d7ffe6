package app.junk.viewmodel

import android.os.Looper
import app.download.model.Track
import app.items.store.ItemStore
import app.packages.scan.DocumentDeleter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C5: the junk clean sums the handed-over junk and its steps clean each type's files through the registered deleter. */
@RunWith(RobolectricTestRunner::class)
class JunkViewModelTest {

    @Test
    fun junkIsSummedAndTheCacheStepDeletesItsFiles() {
        val dir = RuntimeEnvironment.getApplication().filesDir
        val cache = File(dir, "cache.bin").apply { writeBytes(ByteArray(300)) }
        val apk = File(dir, "old.apk").apply { writeBytes(ByteArray(200)) }
        val cleaned = ArrayList<List<Track>>()
        ItemStore.instance.register(DocumentDeleter(DocumentDeleter.DeleterBuilder().apply {
            batchSize = 1
            listener = object : DocumentDeleter.DeleteListener {
                override fun onProgress(stepId: Long, currentBatch: List<Track>) { cleaned += currentBatch }
            }
        }))
        val vm = JunkViewModel()
        vm.setItems(listOf(Track(trackNumber = 1, duration = 300, genre = cache.path), Track(trackNumber = 4, duration = 200, genre = apk.path)))
        assertEquals(500L, vm.totalSizeLiveData.value)

        val steps = vm.createTasks().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps[0].action() })
        val until = System.currentTimeMillis() + 5000
        while (cleaned.isEmpty() && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(cache.path), cleaned.single().map { it.genre })
        assertFalse(cache.exists())
        assertTrue(apk.exists())
    }
}
