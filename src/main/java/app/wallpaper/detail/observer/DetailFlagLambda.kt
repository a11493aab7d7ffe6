/*
 * Copies the Boolean argument into the fragment's flag and ignores the Int argument.
 */
package app.wallpaper.detail.observer

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class DetailFlagLambda(val fragment: WallpaperDetailFragment) : (Int, Boolean) -> Unit {
    override fun invoke(it: Int, fl: Boolean) {
        fragment.flag = fl
    }
}
