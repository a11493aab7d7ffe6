package media.viewer.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.gallery.media.MediaIndexer
import app.gallery.remove.MediaRemover
import app.gallery.task.Task
import app.gallery.task.TaskQueue
import app.gallery.ui.CloseOnClickListener
import app.gallery.ui.ItemPressListener
import app.gallery.ui.ItemSelectListener
import app.gallery.ui.ListChangeObserver
import app.gallery.ui.RemoveStatusCallback
import app.gallery.ui.ScrollPreviewListener
import app.gallery.ui.ShowFragmentClickListener
import app.gallery.ui.ThumbnailClickListener
import app.gallery.ui.ThumbnailScrollListener
import app.gallery.ui.databinding.ActivityGalleryBinding
import app.ui.base2.BaseListAdapter
import app.web.model.MediaFile
import com.bumptech.glide.Glide
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The gallery browser: the device's photos in a large preview list ([ActivityGalleryBinding.galleryList]) over a
 * thumbnail strip ([ActivityGalleryBinding.linkedRecyclerView]); dragging one list scrolls the other, a thumbnail
 * click selects its photo, and the delete button sends the current photo to the recycle bin ([MediaRemover]).
 */
class GalleryActivity : AppCompatActivity() {

    /** Which list the user is dragging: the other one follows. */
    enum class GalleryDrag { NONE, PREVIEW, THUMBNAIL, DELETE }

    lateinit var binding: ActivityGalleryBinding
    var dragMode = GalleryDrag.NONE
    var dragSource: GalleryDrag
        get() = dragMode
        set(value) { dragMode = value }

    /** The media as loaded; [selectedItems] are the ones still shown, [items] the ones removed on this page. */
    val mediaList = ArrayList<Any?>()
    val selectedItems = ArrayList<MediaFile>()
    val items = ArrayList<MediaFile>()
    val mediaData = MutableLiveData<List<MediaFile>>()
    val previewAdapter = MediaAdapter(true)
    val thumbAdapter = MediaAdapter(false)
    var dialog: DialogFragment? = null
    var clickCallback: (() -> Unit)? = null

    /** The album picker, shown by the album button (as [dialog]). */
    var albumDialog: app.ui.dialog.AlbumDialogFragment?
        get() = dialog as? app.ui.dialog.AlbumDialogFragment
        set(value) { dialog = value }

    /** The file chosen in the album picker: its path, type and name. */
    var selectedPath = ""
    var mediaType = ""
    var selectedName = ""
    private lateinit var previewManager: GalleryLayoutManager
    private lateinit var thumbManager: GalleryLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        previewManager = GalleryLayoutManager(this).apply { onItemSelectedListener = ItemPressListener }
        thumbManager = GalleryLayoutManager(this).apply { onItemSelectedListener = ItemSelectListener }
        previewManager.attach(binding.galleryList)
        thumbManager.attach(binding.linkedRecyclerView)
        binding.galleryList.adapter = previewAdapter
        binding.linkedRecyclerView.adapter = thumbAdapter
        thumbAdapter.itemClickListener = ThumbnailClickListener(this)
        // A photo of the preview list is as wide as the screen, a thumbnail 68dp: the lists scroll in that ratio.
        val ratio = resources.displayMetrics.widthPixels / (68 * resources.displayMetrics.density)
        val scrollRatio = Ref.FloatRef().apply { element = ratio }
        binding.linkedRecyclerView.addOnScrollListener(ThumbnailScrollListener(this, scrollRatio, Ref.FloatRef()))
        val threshold = Ref.FloatRef().apply { element = ratio }
        binding.galleryList.addOnScrollListener(ScrollPreviewListener(this, Ref.IntRef(), threshold, Ref.FloatRef()))
        binding.closeButton.setOnClickListener(CloseOnClickListener(this))
        binding.albumButton.setOnClickListener(ShowFragmentClickListener(this))
        binding.deleteButton.setOnClickListener { selectedItems.getOrNull(currentPosition())?.let { removeItem(it) } }
        mediaData.observe(this, ListChangeObserver<MediaFile>(this))
        mediaData.observe(this, app.gallery.ui.ListObserver2<Any>(this))
        loadMedia()
    }

    override fun onResume() {
        super.onResume()
        clickCallback?.invoke()
        clickCallback = null
    }

    /** Reads the device's images from the media store. */
    private fun loadMedia() {
        lifecycleScope.launch(Dispatchers.IO) {
            val indexer = MediaIndexer()
            val found = ArrayList<MediaFile>()
            runCatching {
                applicationContext.contentResolver.query(indexer.imageUri, indexer.getProjection(), null, null, null)?.use { cursor ->
                    while (cursor.moveToNext()) indexer.readImage(this@GalleryActivity, cursor)?.let { found += it }
                }
            }
            mediaData.postValue(found)
        }
    }

    /** The loaded list changed: the shown items follow it. */
    fun onListUpdated() {
        selectedItems.clear()
        mediaList.filterIsInstanceTo(selectedItems)
        updateStorageInfo()
    }

    /** Sends [item] to the recycle bin; its status comes back through [RemoveStatusCallback]. */
    fun removeItem(item: MediaFile) {
        val callback = RemoveStatusCallback(this, item)
        val remover = MediaRemover(Task.TaskHolder(item), applicationContext) { status ->
            lifecycleScope.launch(Dispatchers.Main) { callback(status) }
        }
        lifecycleScope.launch(Dispatchers.IO) { runCatching { TaskQueue().enqueue(remover) } }
    }

    /** The page is removing: the lists stop following each other's drag. */
    fun enterSelectMode() {
        app.gallery.ui.SetDeleteDragAction(this).invoke()
    }

    /** The title shows the current photo's place among those shown. */
    fun updateStorageInfo() {
        val count = selectedItems.size
        binding.titleText.text = if (count == 0) "0/0" else "${currentPosition() + 1}/$count"
    }

    fun selectItem(item: MediaFile) = scrollToItem(this, item)

    /** The photo chosen in the album picker becomes the current one. */
    fun updateSelection() {
        selectedItems.firstOrNull { it.filePath == selectedPath }?.let { selectItem(it) }
    }

    fun getListAdapter(): MediaAdapter = previewAdapter

    fun getGridAdapter(): MediaAdapter = thumbAdapter

    @JvmName("bindingOf")
    fun getBinding(): ActivityGalleryBinding = binding

    private fun currentPosition() = thumbManager.currentPosition

    /** The preview list (large) or the thumbnail strip (small) over the shown media. */
    class MediaAdapter(private val large: Boolean) : RecyclerView.Adapter<MediaAdapter.Holder>() {
        private var list: List<Any?> = emptyList()
        var itemClickListener: BaseListAdapter.OnItemClickListener<MediaFile>? = null

        fun setItems(items: List<Any?>) {
            list = ArrayList(items)
        }

        fun setData(items: List<MediaFile>) = setItems(items)

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val density = parent.resources.displayMetrics.density
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = if (large) ViewGroup.LayoutParams(parent.width.coerceAtLeast(1), ViewGroup.LayoutParams.MATCH_PARENT)
                else ViewGroup.MarginLayoutParams((64 * density).toInt(), (64 * density).toInt()).apply { marginEnd = (4 * density).toInt() }
            }
            return Holder(image)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = list[position] as? MediaFile ?: return
            Glide.with(holder.image).load(item.url).into(holder.image)
            holder.image.setOnClickListener { view -> itemClickListener?.onItemClick(view, holder.bindingAdapterPosition, item) }
        }

        class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: GalleryActivity): ActivityGalleryBinding = activity.binding

        @JvmStatic
        fun getLayoutManager(activity: GalleryActivity): GalleryLayoutManager = activity.thumbManager

        /** Makes [position] current in both lists. */
        @JvmStatic
        fun selectPosition(activity: GalleryActivity, position: Int) {
            activity.thumbManager.select(position)
            activity.previewManager.currentPosition = position
            activity.binding.galleryList.scrollToPosition(position)
            activity.binding.linkedRecyclerView.scrollToPosition(position)
            activity.updateStorageInfo()
        }

        @JvmStatic
        fun scrollToItem(activity: GalleryActivity, item: MediaFile) {
            val position = activity.selectedItems.indexOf(item)
            if (position >= 0) selectPosition(activity, position)
        }
    }
}
