package ads.cpu.binding

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.transition.model.Attachment
import app.widget.news.pin.state.NewsKey
import com.drakeet.multitype.MultiTypeAdapter
import app.main.feature.news.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The news list's cells as BinderHelper registers them: each item gets the cell of its type and image count. */
@RunWith(RobolectricTestRunner::class)
class BinderHelperTest {

    private fun item(type: Int, title: String, tags: List<String>? = null) =
        Attachment().apply { this.type = type; this.title = title; this.caption = "by $title"; this.tags = tags }

    @Test
    fun cellsFollowTypeAndImages() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = MultiTypeAdapter()
        BinderHelper.registerBinders(activity, adapter, "news")
        BinderHelper.bindAdapter(activity, adapter, null)
        val text = item(0, "plain")
        val picture = item(1, "picture", listOf("a.png"))
        adapter.items = BinderHelper.sortByType(arrayListOf(text, picture, item(3, "video", listOf("v.png")),
            item(1, "three", listOf("1", "2", "3")))) + NewsKey("place", null, null)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 4000))
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        ShadowLooper.idleMainLooper()

        // the first picture item is moved to the top
        assertEquals(listOf(picture, text), adapter.items.take(2))
        val cells = (0 until list.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))?.javaClass?.simpleName }
        assertEquals(listOf("ImageTextBinding", "ItemTextBinding", "PreviewItemBinding", "ImageGridBinding", null), cells)
        assertEquals("picture", list.getChildAt(0).findViewById<TextView>(R.id.item_title_tv).text.toString())
        assertEquals(R.id.news_container_layout, (list.getChildAt(4) as FrameLayout).id)
    }
}
