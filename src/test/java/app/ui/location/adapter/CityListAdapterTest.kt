package app.ui.location.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.location.city.picker.model.City
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The city list: a pinyin header on the first city of each group only, and a row's click names its city. */
@RunWith(RobolectricTestRunner::class)
class CityListAdapterTest {

    @Test
    fun headsEachPinyinGroupOnceAndReportsTheClickedCity() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = CityListAdapter(context, 0xFF00FF00.toInt())
        adapter.setItems(listOf(City("Beijing", "B"), City("Baoding", "B"), City("Chengdu", "C")))
        var picked: City? = null
        adapter.setOnItemClickListener { city, _ -> picked = city }

        val parent = FrameLayout(context)
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        // a row (layout city_item) holds its pinyin header, then its name
        val headers = rows.map { (it as ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), headers.map { it.visibility })
        assertEquals("C", headers[2].text.toString())
        assertEquals("Baoding", ((rows[1] as ViewGroup).getChildAt(1) as TextView).text.toString())

        rows[2].performClick()
        assertEquals("Chengdu", picked?.name)
    }
}
