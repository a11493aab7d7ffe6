package com.mc.cpyr.module_magic_camera.view.fragment

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.camera.ui.pager.GridFragment
import app.net.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The camera home lists the four face effects and makes one picture tab per image type, in the types' order. */
@RunWith(RobolectricTestRunner::class)
class MagicCameraFragmentTest {
    @Test
    fun makesOneTabPerImageTypeInTypeOrder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MagicCameraFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Each effect's animation is named by a hidden string (""): Lottie refuses it, and the home goes on
        assertTrue(idleThroughHiddenAnimations() > 0)
        assertEquals(4, fragment.binding.magicList.adapter!!.itemCount)

        val json = """{"imgArr":[
            {"imgSort":"1","typeSort":"2","name":"a","type":"Pets","url":"u1","imgUseCount":"3","imgLikeCount":"4"},
            {"imgSort":"2","typeSort":"1","name":"b","type":"Hair","url":"u2","imgUseCount":"5","imgLikeCount":"6"},
            {"imgSort":"1","typeSort":"2","name":"c","type":"Pets","url":"u3","imgUseCount":"7","imgLikeCount":"8"}]}"""
        fragment.vm.faceTypeLiveData.value = Gson().fromJson(json, ImageList::class.java)
        idleThroughHiddenAnimations()

        val tabs = fragment.binding.tabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(listOf("Hair", "Pets"), (0 until 2).map { (tabs.getTabAt(it)!!.customView!!.tag as TextView).text.toString() })
        assertTrue(fragment.mFragmentList.all { it is GridFragment })
        tabs.getTabAt(1)!!.select()
        assertEquals(1, fragment.selectedTab)
        assertTrue((tabs.getTabAt(1)!!.customView!!.tag as TextView).isSelected)
    }

    private fun idleThroughHiddenAnimations(): Int {
        var refused = 0
        while (true) {
            val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull() ?: return refused
            assertTrue(stop.toString(), stop is IllegalStateException && stop.message!!.contains("composition"))
            refused++
        }
    }
}
