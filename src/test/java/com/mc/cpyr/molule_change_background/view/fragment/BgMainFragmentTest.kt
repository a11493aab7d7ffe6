package com.mc.cpyr.molule_change_background.view.fragment

import android.content.res.Resources
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.background.tabs.ChangeBgTabFragment
import app.net.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The change-background home makes a tab per type in type order; a tab's grid lists its type's backgrounds in picture order,
 * two cards a row beside a 30 dp margin. */
@RunWith(RobolectricTestRunner::class)
class BgMainFragmentTest {
    @Test
    @Config(qualifiers = "xhdpi")
    fun typesBecomeTabsAndEachTabListsItsBackgrounds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BgMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val json = """{"imgArr":[
            {"imgSort":"2","typeSort":"1","name":"beach","type":"Sea","url":"u1","imgUseCount":"3","imgLikeCount":"4"},
            {"imgSort":"1","typeSort":"2","name":"snow","type":"Hill","url":"u2","imgUseCount":"5","imgLikeCount":"6"},
            {"imgSort":"1","typeSort":"1","name":"wave","type":"Sea","url":"u3","imgUseCount":"7","imgLikeCount":"8"}]}"""
        val images = Gson().fromJson(json, ImageList::class.java)
        fragment.viewModel.faceTypeLiveData.value = images
        fragment.viewModel.publishUniqueTypes(images)
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = fragment.binding.tabLayout
        assertEquals(listOf("Sea", "Hill"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val first = fragment.getTabFragments()[0] as ChangeBgTabFragment
        assertEquals(listOf("wave", "beach"), first.adapter.data.map { it.label })
        val metrics = Resources.getSystem().displayMetrics
        assertEquals((metrics.widthPixels - 30 * metrics.density.toInt()) / 2, first.adapter.data[0].width)
    }
}
