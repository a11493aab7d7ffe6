/*
 * Full-screen pager previewing gallery items. initContent reads the selected item and a media id
 * from the launching intent. initListeners then lays the window out edge to edge, binds a
 * MultiTypeAdapter to the ViewPager2, wires the buttons to listener objects that hold the
 * activity, and observes the view model's items for that id. The companion helpers give those
 * listeners the binding, a main-thread coroutine, and a confirm dialog for the item at
 * currentPosition.
 */
package app.gallery.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.db.entity.ItemEntity
import app.gallery.databinding.ActivityPreviewBinding
import cn.umvandroiduq.ptctsalloy.R.layout as CleanupLayouts
import app.gallery.ui.PreviewClickListener
import app.gallery.ui.FinishOnClickListener
import app.gallery.ui.PageChangeCallback
import app.gallery.ui.ImageViewerOpenListener
import app.gallery.ui.ItemListObserver
import app.gallery.ui.CallbackPair
import app.gallery.ui.PreviewUpdateLambda
import app.gallery.ui.MenuItemBinding
import app.gallery.viewmodel.MediaRepository
import app.gallery.viewmodel.RecycledViewModel
import app.ui.dialog.RecycledConfirmFragment
import app.ui.base2.BaseBindingActivity
import app.cleanup.ui.adapter.PreviewThumbDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 图库预览页面。
 */
@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingActivity<ActivityPreviewBinding, RecycledViewModel>() {

    /**
     * Assigned in initContent and read in initListeners, so initContent must run first or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mediaId: String
    var previewItem: ItemEntity? = null
    /**
     * Index into mediaList of the page in view; showActionDialog reads mediaList at this index, so
     * it must stay in range.
     */
    var currentPosition: Int = 0
    var mediaList: List<ItemEntity> = ArrayList()
    val previewAdapter = MultiTypeAdapter()

    override fun getLayoutId(): Int = CleanupLayouts.cleanupx_activity_preview

    override fun createViewModel(): RecycledViewModel {
        // The DAO from the database holder feeds a MediaRepository, which the factory passes into
        // the view model.
        val db = com.vellafen.gallery.datebase.GalleryDataBase.Companion.database
        val dao = db.value.galleryDao()
        val repo = MediaRepository(dao)
        val factory = RecycledViewModel.Factory(repo)
        // ViewModelProvider reuses an instance already in this activity's viewModelStore, so the
        // factory only builds one the first time.
        return ViewModelProvider(viewModelStore, factory).get(RecycledViewModel::class.java)
    }

    override fun initListeners() {
        val window = window
        val view: View = oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.ooO0OOO(byteArrayOf(), 248, window, 0)
        oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.OooO0oo(byteArrayOf(), 88, view, 1280)

        // 允许内容延伸到刘海屏区域
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // SHORT_EDGES lets the window draw into the cutout on the short screen edges; the
            // params are assigned back so the window applies the change.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        previewAdapter.register(ItemEntity::class.java, PreviewThumbDelegate().apply {
            itemClickListener = ImageViewerOpenListener(this@PreviewActivity)
        })

        with(binding.viewPager) {
            // Keeps up to five pages on each side of the current one attached, so nearby items are
            // not rebound while swiping.
            offscreenPageLimit = 5
            registerOnPageChangeCallback(PageChangeCallback(this@PreviewActivity))
            adapter = previewAdapter
        }
        with(binding) {
            backButton.setOnClickListener(PreviewClickListener(this@PreviewActivity))
            deleteButton.setOnClickListener(MenuItemBinding(this@PreviewActivity))
            doneButton.setOnClickListener(FinishOnClickListener(this@PreviewActivity))
        }

        // Observation follows this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.getItems(mediaId).observe(this, ItemListObserver(this))
    }

    override fun initContent(savedInstanceState: Bundle?) {
        app.diagnostics.util.AnalyticsDispatcher.track(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 33))

        previewItem = intent.getBundleExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 52))?.getParcelable(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 189))
        // If the bundle or the string is missing, calling toString on the null result yields the
        // text "null" instead of failing.
        mediaId = intent.getBundleExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 78))?.getString(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 18)).toString()
    }

    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 158)
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 190)
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 198)
        }

        @JvmStatic
        fun getBinding(activity: PreviewActivity): ActivityPreviewBinding = activity.binding

        @JvmStatic
        fun collectPreviewFlow(activity: PreviewActivity) {
            // Runs PreviewUpdateLambda as the coroutine body on the main dispatcher in
            // GlobalScope, so the job is not cancelled with the activity.
            GlobalScope.launch(Dispatchers.Main, block = PreviewUpdateLambda(activity, null))
        }

        /**
         * Separate JVM name for this overload; the trailing vararg is ignored and the call
         * forwards to the four-argument version.
         */
        @JvmStatic
        @JvmName("showActionDialogTitled")
        fun showActionDialog(activity: PreviewActivity, title: String?, onConfirm: () -> Unit, onCancel: () -> Unit, vararg unused: Unit) =
            showActionDialog(activity, title, confirmLambda = onConfirm, cancelLambda = onCancel)

        @JvmStatic
        fun showActionDialog(activity: PreviewActivity, descriptionResId: String?, confirmLambda: () -> Unit, cancelLambda: () -> Unit) {
            // Only the item on screen goes into a one-element list; an empty mediaList or
            // out-of-range currentPosition throws IndexOutOfBoundsException here.
            val actions = ArrayList<ItemEntity>().apply { add(activity.mediaList[activity.currentPosition]) }
            RecycledConfirmFragment().apply {
                setData(actions, descriptionResId)
                setListener(CallbackPair(confirmLambda, cancelLambda))
            }.show(activity.supportFragmentManager, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 123))
        }
    }
}
