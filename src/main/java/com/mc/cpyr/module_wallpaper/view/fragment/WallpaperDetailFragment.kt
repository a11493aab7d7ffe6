package com.mc.cpyr.module_wallpaper.view.fragment

import android.graphics.Bitmap
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.dialog.DialogManager
import app.camera.result.adapter.FrameViewHolder
import app.crypto.StringCipher
import app.guide.model.ParcelRecord
import app.player.state.PlayStateHolder
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.wallpaper.core.data.log.Logger
import app.wallpaper.detail.observer.DetailPageListener
import app.wallpaper.detail.observer.WallpaperUseAction
import app.wallpaper.detail.observer.downloadImage
import app.wallpaper.module.ui.databinding.DetailBinding
import app.wallpaper.viewmodel.WallpaperBitmapModel
import com.bumptech.glide.Glide
import com.mc.cpyr.module_player.PlayState
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import core.observable.ObservableData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The wallpaper detail page: the wallpapers it is opened with (arguments: the start position and the list, under
 * hidden keys) as a vertical pager of whole pages. The page in view gives the title and has its picture downloaded
 * into [bitmapModel]; "use" opens the set-as-wallpaper sheet, which sets that picture.
 */
class WallpaperDetailFragment : BindingFragment<DetailBinding>() {
    var flag = false
    var currentPosition = 0
    var pages: List<Any> = emptyList()

    val currentIndex: Int get() = currentPosition
    val items: List<Any> get() = pages
    val position: Int get() = currentPosition
    val banner: DetailBinding get() = binding

    /** The page's video player state; pages with no video stay stopped. */
    val supportFragmentManager = PagePlayer()

    val initializerState: Lazy<DialogManager> = lazy { DialogManager(requireContext()) }

    val bitmapModel: WallpaperBitmapModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperBitmapModel::class.java)
            .apply { bitmap = MainThreadData() }
    }

    override fun getViewModel(): BaseViewModel = bitmapModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DetailBinding.inflate(inflater, container, false)

    override fun initViews() {
        arguments?.let {
            currentPosition = it.getInt(StringCipher.decode(byteArrayOf(), 154))
            pages = it.getParcelableArrayList<Parcelable>(StringCipher.decode(byteArrayOf(), 109)) ?: emptyList<Any>()
        }
        banner.recyclerView.layoutManager = ViewPagerLayoutManager(requireContext()).apply {
            pageCallback = DetailPageListener(this@WallpaperDetailFragment)
        }
        banner.recyclerView.adapter = PagesAdapter()
        banner.recyclerView.scrollToPosition(currentPosition)
        banner.playGroup.onUseClickListener = WallpaperUseAction(this)
        if (currentPosition in pages.indices) {
            DetailPageListener(this).onPageSelected(currentPosition, false)
        }
    }

    /** Shows page [index]'s title and downloads its picture for the sheet. */
    fun showPage(index: Int) {
        val page = pages.getOrNull(index) as? ParcelRecord ?: return
        banner.titleText.text = page.secret
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching { downloadImage() }.onFailure { Logger.get().log(it.toString()) }
        }
    }

    /** A page whose video is not unlocked shows its play mark. */
    fun playCurrentPage() {
        banner.playGroup.setPlayImgVisible(true)
    }

    fun isVideoPlaying(): Boolean = supportFragmentManager.state.value?.playState == PlayState.PLAYING

    fun isPageVisible(): Boolean = isResumed

    class PagePlayer {
        val state = ObservableData<PlayStateHolder>()

        fun release() {
            state.value = PlayStateHolder(PlayState.COMPLETE)
        }
    }

    /** Set from the download's thread: handed to the main thread. */
    class MainThreadData : ObservableData<Bitmap>() {
        override fun setValue(value: Bitmap?) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
        }
    }

    private inner class PagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = pages.size

        override fun getItemViewType(position: Int): Int = if (pages[position] is ParcelRecord) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 1) return FrameViewHolder.create(parent)
            val image = ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = pages[position] as? ParcelRecord ?: return
            Glide.with(holder.itemView).load(page.token).into(holder.itemView as ImageView)
        }
    }
}
