package app.wallpaper.detail.observer

import androidx.databinding.ViewDataBinding
import app.ui.base3.BindingFragment
import app.wallpaper.viewmodel.WallpaperListModel
import app.wallpaper.viewmodel.WallpaperViewModel

/** The wallpaper list page's names for its observers and models. */
typealias CategoryDataObserver = WallpaperListObserver<Any>
typealias ListDataObserver = ListObserver<Any>

/** The wallpapers of the chosen types, which each list page filters by its own type. */
val WallpaperViewModel.categoryData get() = selectedData

val WallpaperTabFragment.viewModel: WallpaperListModel get() = getListModel()

fun <T : ViewDataBinding> BindingFragment<T>.getBinding(): T = binding

/** The camera store's record of a line, in the log form the wallpaper observers call. */
fun app.logging.AdEventLogger.Store.log(message: String) = put(message)
