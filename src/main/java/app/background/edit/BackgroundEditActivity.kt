package app.background.edit

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.changebackground.core.common.dialog.LoadingDialog
import app.changebackground.ui.AdLoader
import app.changebackground.ui.ExitButtonAction
import app.changebackground.ui.ImageLoadCoroutine2
import app.changebackground.ui.ImageLoadHandler
import app.changebackground.ui.ImageLoadObserver
import app.changebackground.ui.ResultObserver
import app.changebg.vm.CompressCoroutine
import app.changebg.vm.CompressViewState
import app.ui.base3.UiEvent
import app.changebackground.ui.ScrollListener
import app.changebackground.ui.SectionRangeObserver
import app.changebackground.ui.StringChangeObserver
import app.ads.status.folder.ThumbnailAdapter
import app.camera.face.compress.vm.ChangeBgMainViewModel
import app.net.ImageList
import app.changebackground.ui.StickerImageObserver
import app.changebackground.ui.TabsObserver
import app.changebackground.ui.TitleTextObserver
import app.changebackground.ui.TouchStateListener
import app.changebg.databinding.EditImageBinding
import app.crypto.StringCipher
import cn.umvandroiduq.ptctsalloy.R
import com.mc.cpyr.molule_change_background.sticker.StickerView

/**
 * The background edit page: the portrait ([taskName], the path it is opened with) is shown, its cut-out comes
 * back as a sticker on [stickerView] (through [cutoutImage], base64 as the cloud's segmentation returns it), the
 * background types fill the tabs ([tabNames]) and the exit button asks once before it leaves.
 */
class BackgroundEditActivity : AppCompatActivity() {

    lateinit var binding: EditImageBinding
    val editBinding: EditImageBinding get() = binding
    val stickerView: StickerView get() = binding.stickerView
    val loadingDialog = lazy { LoadingDialog(this) }
    val bgViewModel: app.changebg.vm.ChangeBgEditViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
            .get(app.changebg.vm.ChangeBgEditViewModel::class.java)
    }
    lateinit var layoutManager: LinearLayoutManager
    /** The image config: its backgrounds fill [pageAdapter] (each type a section of it), its types the tabs. */
    val cutoutViewModel: ChangeBgMainViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }
    /** The background list's thumbnails. */
    val pageAdapter = ThumbnailAdapter(emptyList())

    /** The portrait's path. */
    var taskName = ""
    var isEditing = false
    var isLoaded = false
    var currentPage = 0

    /** Each background type's [start, end) range in the background list, by tab position. */
    var sectionRanges: Map<Int, List<Int>> = HashMap()
    val selectionMap: Map<Int, List<Int>> get() = sectionRanges

    val titleText = MutableLiveData<String?>()
    val tabNames = MutableLiveData<List<String>>()
    /** The portrait's cut-out, as the segmentation hands it to the page's model. */
    val cutoutImage: MutableLiveData<String?> get() = bgViewModel.portraitHolder
    /** The portrait's compression (its result starts the segmentation) and the gallery picker's pick (hint text). */
    val compressState: CompressViewState by lazy {
        androidx.lifecycle.ViewModelProvider(this, androidx.lifecycle.ViewModelProvider.NewInstanceFactory())
            .get(CompressViewState::class.java)
    }
    /** The chosen background's picture. */
    val backgroundPath = MutableLiveData<String?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.bgList.layoutManager = layoutManager
        binding.bgList.adapter = pageAdapter
        // A thumbnail's click marks it and loads its picture behind the portrait.
        pageAdapter.setOnItemClickListener { _, _, position ->
            pageAdapter.selectedPosition = position
            pageAdapter.notifyDataSetChanged()
            backgroundPath.value = pageAdapter.getItem(position).url
        }
        binding.bgList.setOnTouchListener(TouchStateListener(this))
        binding.bgList.addOnScrollListener(ScrollListener(this))
        binding.exitButton.setOnClickListener(ExitButtonAction(this))
        binding.editAgainButton.setOnClickListener(AdLoader(this))
        binding.saveButton.setOnClickListener(app.changebackground.ui.AdProvider(this))
        titleText.observe(this, TitleTextObserver<String?>(this))
        tabNames.observe(this, TabsObserver<List<String>>(this))
        cutoutImage.observe(this, StickerImageObserver<String?>(this))
        backgroundPath.observe(this, ImageLoadHandler(this))
        compressState.compressResult.observe(this, ImageLoadObserver<Any>(this))
        bgViewModel.uiEvents.observe(this, ResultObserver<UiEvent>(this))
        // A picture picked in the gallery picker becomes the portrait.
        compressState.hintText.observe(this, StringChangeObserver<String?>(this))
        cutoutViewModel.faceTypeLiveData.observe(this, SectionRangeObserver<ImageList>(this))
        cutoutViewModel.uniqueTypesLive.observe(this) { tabNames.value = it }
        // The extra's key is a hidden string.
        taskName = intent.getStringExtra(StringCipher.decode(byteArrayOf(), 0)).orEmpty()
        titleText.value = getString(R.string.change_bg_title)
        if (taskName.isNotEmpty()) {
            startCutout()
        }
    }

    /** Shows the portrait and compresses it for the segmentation, whose cut-out comes back as a sticker. */
    fun startCutout() {
        ImageLoadCoroutine2(this)
        // The cut-out is on its way: the loading dialog shows until the sticker comes.
        loadingDialog.value.show()
        CompressCoroutine(compressState, this, taskName, 0, 1).run()
    }

    companion object {
        /** Shows the exit tip over the picture; a second press of the exit button then leaves. */
        @JvmStatic
        fun showPreviewFragment(activity: BackgroundEditActivity, title: String, message: String) {
            activity.binding.tipTitle.text = title
            activity.binding.tipMessage.text = message
            activity.binding.tipLayout.visibility = View.VISIBLE
        }
    }
}
