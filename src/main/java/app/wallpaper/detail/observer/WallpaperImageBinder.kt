package app.wallpaper.detail.observer

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperImageBinder(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : (MutableLiveData<*>) -> Unit {
    override fun invoke(data: MutableLiveData<*>) {
        data.observe(fragment, WallpaperStateObserver<Any?>(this))
    }
}
