package app.wx.upload

import androidx.appcompat.app.AppCompatActivity
import app.core.main.wx.data.entity.UploadInfo
import app.sdk.upload.UploadResult
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A share upload's answer: its values go into the upload, the listener is told, and the record's save stops at the hidden server. */
@RunWith(RobolectricTestRunner::class)
class WxUploadCallbackTest {
    @Test
    fun answerFillsTheUploadAndTellsTheListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = WXManager(activity, activity)
        val told = ArrayList<Pair<Int, UploadInfo>>()
        manager.listener = WXManager.UploadListener { code, upload -> told += code to upload }
        val upload = UploadInfo(id = "7", url = "https://example.org/card")
        // the answer's value names are hidden strings (all ""): every field reads the one value, which is no number
        WxUploadCallback(manager, upload).onUploadResult(UploadResult(mapOf("" to "sent")))
        assertEquals(listOf(200 to upload), told)
        assertEquals("sent", upload.title)
        assertEquals(1, upload.count)
        assertTrue(manager.isUploading)
        assertTrue(upload.endTime >= upload.startTime && upload.startTime > 0)
    }
}
