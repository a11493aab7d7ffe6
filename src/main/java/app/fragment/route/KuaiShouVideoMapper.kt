package app.fragment.route

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.adconfig.TabSettings
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/**
 * The video tab's page maker: the tab's config item ([callback]) of [activity], turned into the content SDK's
 * video page (its app id and content place are the item's sdkAppid and sdkCode), made on the main thread.
 */
class KuaiShouVideoMapper(val activity: FragmentActivity, val callback: TabSettings.TabItem?) {

    val config = Config

    fun createVideoPage(video: KuaiShouVideo, item: TabSettings.TabItem): VideoPage {
        val fragment = video.createVideoFragment(item.sdkAppid, item.sdkCode)
            ?: throw IllegalStateException("no video page for ${item.type}")
        return VideoPage(fragment)
    }

    object Config {
        /** Pages are made on the main thread. */
        fun scheduler(): Scheduler = AndroidSchedulers.mainThread()
    }

    class VideoPage(val fragment: Fragment)
}
