package app.scan.group

import app.search.model.ItemDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each package's rules go under a header entry of the package's folder, without those that lie in that folder. */
@RunWith(RobolectricTestRunner::class)
class AppGrouperTest {
    @Test
    fun groupsRulesUnderTheirPackageAndSkipsThoseInItsFolder() {
        val log = ItemDetail(name = "com.a", title = "A", rating = 0, votes = 0, description = "log", author = "alog/log.txt", priority = 0)
        val inside = log.copy(author = "android/DATA/com.a/cache")
        val groups = AppGrouper.groupByPackage(listOf("com.a", "com.b"), listOf(log, inside))

        assertEquals(listOf("com.a", "com.b"), groups.keys.toList())
        assertEquals(listOf("Android/data/com.a" to "A", "alog/log.txt" to "A"), groups["com.a"]!!.map { it.author to it.title })
        // a chosen package without rules gets its header alone (not installed: no label)
        assertEquals(listOf("Android/data/com.b" to ""), groups["com.b"]!!.map { it.author to it.title })
    }
}
