package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.guide.model.ParcelRecord
import app.net.ImageItem
import app.net.ImageList2
import app.wallpaper.detail.observer.WallpaperTabFragment
import app.wallpaper.module.ui.databinding.WallpaperBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper page makes a tab per type in type order; each tab lists its type's wallpapers in picture order. */
@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    private fun item(name: String, type: String, typeSort: String, imgSort: String) =
        ImageItem(imgSort, typeSort, name, type, "https://127.0.0.1/$name.jpg", null, "image", "3", "desc", "0")

    @Test
    fun typesBecomeTabsAndEachTabListsItsWallpapers() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = ImageList2(listOf(item("sea", "ocean", "2", "1"), item("cat", "animal", "1", "2"), item("dog", "animal", "1", "1")))
        fragment.viewModel.selectedData.value = list
        fragment.viewModel.itemsData.value = list
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = (fragment.binding as WallpaperBinding).tabLayout
        assertEquals(listOf("animal", "ocean"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val first = fragment.fragments[0] as WallpaperTabFragment
        assertEquals(listOf("dog", "cat"), first.getListModel().listData.value!!.map { (it as ParcelRecord).secret })
    }
}
