package app.news.api.suspend.cpuad

import app.storage.PrefsStore
import com.baidu.mobads.sdk.api.NativeCPUManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N2, the Baidu content path: a load makes and keeps the user id, and hands back the content SDK's answer. */
@RunWith(RobolectricTestRunner::class)
class NewsCpuAdLoaderTest {
    @Test
    fun aLoadKeepsOneUserIdAndReportsTheSdksAnswer() = runBlocking {
        // other hidden keys are "" too: drop what an earlier test kept there (WelcomeDialog's time)
        PrefsStore.prefs.edit().remove("").commit()
        val first = NewsCpuAdLoader.instance.loadNewsAd(1, "pos", 10, 0, "moon")
        // the SDK stand-in has no content: CpuAdListener passes its error on as the response
        assertFalse(first.isSuccess)
        assertEquals(NativeCPUManager.NO_CONTENT_CODE, first.code)
        // the user id's key is a hidden string ("" here, as the decoder hands back)
        val userId = PrefsStore.getString2("")
        assertEquals(16, userId.length)

        NewsCpuAdLoader.instance.loadNewsAd(2, "pos", 10, 0, null)
        assertEquals(userId, PrefsStore.getString2(""))
    }
}
