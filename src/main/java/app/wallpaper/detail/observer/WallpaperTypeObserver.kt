/*
 * Turns each ImageList2 emission into a list of unique type names, sorted with OrderComparator,
 * and publishes it to the fragment view model's typeNames.
 */
package app.wallpaper.detail.observer

import androidx.lifecycle.Observer
import app.net.ImageList2
import app.wallpaper.viewmodel.OrderComparator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperTypeObserver<T>(val fragment: WallpaperFragment) : Observer<ImageList2> {
    override fun onChanged(data: ImageList2?) {
        // A null emission throws NullPointerException here.
        val imageList = data!!
        val viewModel = fragment.viewModel
        val names: MutableList<String> = ArrayList<String>()
        // one entry per type, in comparator order
        for (item in imageList.imgArr.distinctBy { it.type }.sortedWith(OrderComparator())) {
            names.add(item.type)
        }
        viewModel.typeNames.value = names
    }
}
