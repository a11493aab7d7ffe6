/*
 * Forwards every image list update to the grid page's mainViewModel via buildGroupItems, along
 * with this observer's tag; a value that is not an ImageList fails the cast.
 */
package app.camera.ui.pager

import androidx.lifecycle.Observer
import app.net.ImageList

/**
 * 作用：监听图片列表数据，交给 mainViewModel 按 tag 生成分组数据。
 */
class PageSelectObserver(
    private val pageFragment: GridFragment,
    private val tag: String
) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val data = t as ImageList
        pageFragment.mainViewModel.buildGroupItems(data, tag)
    }
}
