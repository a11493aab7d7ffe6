package app.camera.store

import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A download's answer is written to its file with its progress; an error answer is no download; one of unknown length ends done. */
@RunWith(RobolectricTestRunner::class)
class DownloadCallbackTest {
    private val request = Request.Builder().url("http://localhost/a.png").build()
    private val call = OkHttpClient().newCall(request)

    // an answer of [length] declared bytes, -1 where the server declares none
    private fun answer(code: Int, body: String, length: Long = body.length.toLong()) = Response.Builder().request(request)
        .protocol(Protocol.HTTP_1_1).code(code).message("").body(Buffer().writeUtf8(body).asResponseBody(null, length)).build()

    @Test
    fun theAnswerIsWrittenAndAnErrorIsNot() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val progress = ArrayList<Pair<Int, Boolean>>()
        val file = File(dir, "ok.png")
        DownloadCallback(file, ByteArray(4), Ref.IntRef()) { p, done -> progress += p to done }.onResponse(call, answer(200, "12345678"))
        assertArrayEquals("12345678".toByteArray(), file.readBytes())
        assertEquals(listOf(50 to false, 100 to true), progress)

        progress.clear()
        val failed = File(dir, "failed.png")
        DownloadCallback(failed, ByteArray(4), Ref.IntRef()) { p, done -> progress += p to done }.onResponse(call, answer(404, "not found"))
        assertFalse(failed.exists())
        assertEquals(emptyList<Pair<Int, Boolean>>(), progress)
    }

    @Test
    fun anAnswerOfUnknownLengthEndsDone() {
        val progress = ArrayList<Pair<Int, Boolean>>()
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "streamed.png")
        DownloadCallback(file, ByteArray(4), Ref.IntRef()) { p, done -> progress += p to done }.onResponse(call, answer(200, "12345678", -1))
        assertArrayEquals("12345678".toByteArray(), file.readBytes())
        assertEquals(listOf(100 to true), progress)
    }
}
