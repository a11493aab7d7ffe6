/*
 * Casts each observed LiveData value to a list and submits it to the fragment adapter's differ.
 */
package app.wallpaper.detail.observer

import androidx.lifecycle.Observer

class ListObserver<T>(private val viewModel: WallpaperTabFragment) : Observer<T> {
    override fun onChanged(t: T) {
        t as List<Any>?
        viewModel.adapter.differ!!.submitList(t)
    }
}
