package app.draw.comment

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.core.feature.content.ui.base.NewsCommentBase
import app.core.feature.content.ui.bridge.JsBridge
import app.core.feature.content.ui.model.DrawAdItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The draw page's comment panel loads its page, keeps the page's liked comments under the item's id, and closes. */
@RunWith(RobolectricTestRunner::class)
class DrawCommentFragmentTest {
    @Test
    fun panelLoadsItsPageAnswersLikedCommentsOfTheItemAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        val comment = DrawCommentFragment(mutableMapOf()).apply {
            feedItem = DrawAdItem().apply { id = 7 }
            groupId = "g1"
            pageId = "draw"
            listener = object : DrawCommentFragment.CommentStateListener {
                override fun onChildAdded(comment: NewsCommentBase) { events += "added" }
                override fun onChildRemoved(comment: NewsCommentBase) { events += "removed" }
            }
            arguments = Bundle().apply {
                putInt("key_count", 12345)
                putString("key_url", "https://comments.test/g1")
            }
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, comment.fragment, "dp_draw_comment_tag").commitNow()

        assertEquals("1.23w条评论", comment.titleView.text.toString())
        val web = shadowOf(comment.webView)
        assertEquals("https://comments.test/g1", web.lastLoadedUrl)

        val page = web.getJavascriptInterface(JsBridge.NAME) as JsBridge.Receiver
        page.postMessage("""{"func":"commentUpdateStatus","params":{"c1":true,"c2":true}}""")
        page.postMessage("""{"func":"commentUpdateStatus","params":{"c1":true}}""")
        page.postMessage("""{"func":"commentUpdateStatus","params":{"c1":false}}""")
        page.postMessage("""{"func":"getDiggedCommentListFor","params":{"gid":"7"},"__callback_id":"cb9"}""")
        shadowOf(Looper.getMainLooper()).idle()
        val answer = web.lastEvaluatedJavascript
        assertTrue(answer, answer.contains(""""__callback_id":"cb9","__params":{"diggedCommentList":["c2"]}"""))

        DrawCommentFragment.closeComment(comment)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("dp_draw_comment_tag"))
        assertEquals(listOf("added", "removed"), events)
    }
}
