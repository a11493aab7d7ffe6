package app.gallery.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.db.entity.ItemEntity
import app.gallery.preview.PreviewActivity
import app.gallery.recycled.RecycledGalleryActivity
import app.web.model.MediaFile
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.CoroutineScope
import cn.umvandroiduq.ptctsalloy.R

// The recycle bin's and the preview's parts under the names and call forms their callers use.

/** The layout and check-box pictures of a recycle-bin tab. */
object CleanFragmentRef {
    val cleanupx_fragment_recycled = R.layout.cleanupx_fragment_recycled
    val cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected
    val cleanupx_checkbox_white_unselectd = R.drawable.cleanupx_checkbox_white_unselectd
}

typealias CleanDrawableRef = CleanFragmentRef

/** The preview's delete button: asks, then takes the current picture off the selection. */
typealias MenuItemBinding = DialogClickListener

/** A bin tab's observer of the selected items (SelectionObserver), under the name the tab creates it by. */
fun ItemListObserver(fragment: RecycledPreviewFragment) = SelectionObserver<MutableList<ItemEntity>>(fragment)

/** The preview's observer of the bin's items. */
fun ItemListObserver(activity: PreviewActivity) = ItemListObserver<Any>(activity)

/** A bin cell's picture click, under the name the tab sets it by. */
var app.cleanup.ui.adapter.CleanupAdapter.clickListener: app.ui.base2.BaseListAdapter.OnItemClickListener<ItemEntity>?
    get() = itemClickListener
    set(value) { itemClickListener = value }

/** The bin's pager adapter over the list of pages the bin makes. */
fun GalleryPagerAdapter(activity: RecycledGalleryActivity, fragments: MutableList<Fragment>, titles: List<String>, fm: FragmentManager, behavior: Int) =
    GalleryPagerAdapter(activity, ArrayList(fragments), titles, fm, behavior)

/** The preview's title and date update, as the block the preview launches. */
@Suppress("UNUSED_PARAMETER")
fun PreviewUpdateLambda(activity: PreviewActivity, unused: Any?): suspend CoroutineScope.() -> Unit = { PreviewUpdateLambda(activity).invoke() }

/** The tab's folder (its argument), read as getMediaPath. */
fun RecycledPreviewFragment.getMediaPath(): String = mediaPath

/** The items of a list that the page holds as a read-only list (an ArrayList underneath). */
@Suppress("UNCHECKED_CAST")
fun List<Any?>.addAll(items: List<*>) = (this as MutableList<Any?>).addAll(items)

fun List<*>.clear() = (this as MutableList<*>).clear()

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

fun MultiTypeAdapter.setData(list: List<Any>) = setItems(list)

/** The bin's items handed to the confirm dialog: each item as a media file (its bin file the title, its place the path). */
@JvmName("addItems")
fun ArrayList<MediaFile>.addAll(items: List<ItemEntity>) =
    addAll(items.map { MediaFile(id = it.id, title = it.title, url = it.path, filePath = it.title) })

/** The media file of the bin's item back as the item. */
fun MediaFile.toItem() = ItemEntity(id ?: 0, title, null, url, null)
