package app.ui.transition.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A news item comes back from a parcel with its fields. */
@RunWith(RobolectricTestRunner::class)
class AttachmentTest {
    @Test
    fun aParcelledItemKeepsItsFields() {
        val item = Attachment().apply { type = 3; title = "Rain"; url = "https://news.example/rain"; tags = listOf("a.jpg", "b.jpg"); visible = true }
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Attachment.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf(3, "Rain", "https://news.example/rain", listOf("a.jpg", "b.jpg"), true),
            listOf(back.type, back.title, back.url, back.tags, back.visible))
    }
}
