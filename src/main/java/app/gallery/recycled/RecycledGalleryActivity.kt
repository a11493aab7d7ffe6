/*
 * Shows recycled media in two tabs, each a RecycledPreviewFragment inside a ViewPager, with
 * restore and delete buttons below. Changes to TaskRegistry's shared itemsLiveData go to a
 * Listener built with this activity. refreshItems splits allItems into videos and other items. It
 * then enables or dims both buttons depending on whether the current tab's list has entries, and
 * each new selectedTabKey reruns it. getVisibleItems, also reachable through the companion,
 * returns the current tab's list, and onDestroy resets the shared LiveData to an empty list.
 */
package app.gallery.recycled

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.`RecycledActivity$registerListener$1`
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlin.properties.Delegates
import cleaner.app.base.ui.mvvm.BaseActivity
import app.gallery.ui.GalleryPagerAdapter
import app.gallery.ui.ItemOptionsClickListener
import cleaner.app.gallery.Listener
import cleaner.app.gallery.R
import app.gallery.ui.RecycledPreviewFragment
import app.gallery.ui.TabPageChangeListener
import cleaner.app.gallery.databinding.CleanupxActivityRecycledBinding
import app.db.entity.ItemEntity
import app.gallery.task.TaskRegistry
import app.gallery.viewmodel.MediaRepository
import app.gallery.viewmodel.RecycledViewModel

/**
 * 回收站页面
 */
@Route(path = "/gallery/recycled")
class RecycledGalleryActivity : BaseActivity() {

    // 切换标签后重新计算按钮状态
    var selectedTabKey: String by Delegates.observable(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 108)) { _, _, _ ->
        refreshItems()
    }

    /**
     * Source list that refreshItems partitions; checkedItems receives the videos and
     * uncheckedItems everything else, so together they hold the same entries as allItems after a
     * non-empty refresh.
     */
    val allItems = mutableListOf<ItemEntity>()
    val checkedItems = mutableListOf<ItemEntity>()
    val uncheckedItems = mutableListOf<ItemEntity>()

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_activity_recycled
    }

    /**
     * Left empty; all view setup happens in initTitlaBar.
     */
    override fun initContent(savedInstanceState: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The registry is a shared instance, so clearing its LiveData here stops the items seen by
        // this screen from carrying over to the next one that observes it.
        TaskRegistry.getInstance().itemsLiveData.setValue(mutableListOf())
    }

    override fun initTitlaBar() {
        val binding = binding as CleanupxActivityRecycledBinding
        binding.titleBar.toolbar.apply {
            title = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 237)
            setNavigationOnClickListener { finish() }
        }

        // 内容延伸到状态栏下方，Android 9 及以上适配刘海屏
        window.run {
            // Lets the layout draw behind the status bar while keeping insets stable.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)


            // Cutout mode exists only from API 28, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }

        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()

        // Titles and fragments are added in matching order, so index 0 of each describes the same
        // page.
        titles.add(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 54))
        titles.add(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 120))

        titles.forEach { title -> binding.tabLayout.apply { addTab(newTab().apply { text = title }) } }

        fragments.add(RecycledPreviewFragment.newInstance(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 0)))
        fragments.add(RecycledPreviewFragment.newInstance(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 218)))
        binding.viewPager.adapter = GalleryPagerAdapter(
            this,
            fragments,
            titles,
            supportFragmentManager,
            1
        )
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Both buttons receive this activity, which gives their listeners access to
        // getVisibleItems and the partitioned lists.
        binding.tvRestore.setOnClickListener(`RecycledActivity$registerListener$1`(this))

        binding.tvDelete.setOnClickListener(ItemOptionsClickListener(this))

        // 监听任务数据变化
        TaskRegistry.getInstance().itemsLiveData.observe(this, Listener(this))
    }

    fun refreshItems() {
        // With no items both buttons are dimmed, and the previous partition lists are kept as they
        // were.
        if (allItems.isEmpty()) {
            setButtonsEnabled(false)
        } else {
            checkedItems.clear()
            uncheckedItems.clear()
            // Example: three items, one of them a video, give one entry in checkedItems and two in
            // uncheckedItems.
            allItems.forEach { item ->
                if (item.isVideo()) {
                    checkedItems.add(item)
                } else {
                    uncheckedItems.add(item)
                }
            }

            // 当前标签对应的列表为空时禁用按钮
            if (oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 32) == selectedTabKey && checkedItems.isEmpty()) {
                setButtonsEnabled(false)
            } else if (oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 123) == selectedTabKey && uncheckedItems.isEmpty()) {
                setButtonsEnabled(false)
            } else {
                setButtonsEnabled(true)
            }
        }
    }

    /**
     * 根据当前选中的标签key获取可见项目列表
     */
    fun getVisibleItems(): List<ItemEntity> {
        // Only the one matching key selects the video list, and any other key, including the
        // initial value, falls to uncheckedItems.
        when (selectedTabKey) {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 210) -> return checkedItems
            else -> return uncheckedItems
        }
    }

    /**
     * Disabling also drops the alpha to 0.5 so the state is visible, and clicks are ignored while
     * isClickable is false.
     */
    fun setButtonsEnabled(enabled: Boolean) { // 设置按钮样式和点击事件
        val binding = binding as CleanupxActivityRecycledBinding
        if (enabled) { // 启用按钮样式和点击事件
            binding.tvRestore.isClickable = true
            binding.tvDelete.isClickable = true

            binding.tvRestore.alpha = 1.0f
            binding.tvDelete.alpha = 1.0f
        } else { // 禁用按钮样式和点击事件
            binding.tvRestore.isClickable = false
            binding.tvDelete.isClickable = false

            binding.tvRestore.alpha = 0.5f
            binding.tvDelete.alpha = 0.5f
        }
    }

    companion object {
        /**
         * Static-style access for callers that hold only the activity reference.
         */
        fun getVisibleItems(activity: RecycledGalleryActivity) = activity.getVisibleItems()
    }

    override val viewModel: RecycledViewModel
        get() { 
            // The getter builds a fresh repository and factory on each access, but
            // ViewModelProvider keeps the first RecycledViewModel for this activity and returns
            // that same instance afterwards.
            val database = GalleryDataBase.database.value
            val repository = MediaRepository(database.galleryDao)
            val factory = RecycledViewModel.Factory(repository)

            return ViewModelProvider(this, factory).get(RecycledViewModel::class.java)
            }
}
