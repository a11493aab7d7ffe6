/*
 * Observes image list updates. On each change it casts the value to ImageList, writes a log entry
 * through the store, makes the toolbar container scroll with the content, and hands the list to
 * the fragment's vm through publishUniqueTypes.
 */
package app.camera.ui.pager

import androidx.lifecycle.Observer
import app.net.ImageList
import app.camera.store.StoreProvider
import app.camera.ui.databinding.MagicCameraBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.MagicCameraFragment

/**
 * 作用：监听图片列表数据变化，设置 Toolbar 的滚动标志位，并把数据交给 ViewModel。
 */
class AppBarScrollObserver(
    private val fragment: MagicCameraFragment
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // Any value that is not an ImageList, null included, throws ClassCastException here before
        // anything else runs.
        val data = t as ImageList
        StoreProvider.getStore().log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 232))
        val params = (fragment.binding as MagicCameraBinding).toolbarContainer.layoutParams as AppBarLayout.LayoutParams
        // Toolbar 随内容滚动
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        fragment.vm.publishUniqueTypes(data)
    }
}
