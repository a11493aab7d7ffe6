/*
 * Observes a PlayStateHolder LiveData, passing each state to a WallpaperStateObserver that holds
 * this binder.
 */
package app.wallpaper.detail.observer

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.player.state.PlayStateHolder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperImageBinder(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : (MutableLiveData<*>) -> Unit {
    /**
     * With the fragment as owner, LiveData stops delivering once the fragment is destroyed.
     */
    override fun invoke(data: MutableLiveData<*>) {
        (data as MutableLiveData<PlayStateHolder>).observe(fragment, WallpaperStateObserver<Any?>(this))
    }
}
