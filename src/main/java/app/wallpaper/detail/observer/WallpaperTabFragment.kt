/*
 * Shows one category of wallpapers as a two-column staggered grid, with wallpaper entries and ad
 * containers mixed in a multi-type adapter. initViews reads the category from the fragment
 * arguments, then hooks category data from the activity-shared model and list data from the
 * fragment's own model into observers. A tapped item is checked for attachment and connectivity,
 * then logged, tracked and routed onward with its position and the whole current list. Scrolling
 * pauses image loading, and it resumes once the list goes idle.
 */
package app.wallpaper.detail.observer

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.diagnostics.util.AnalyticsDispatcher
import app.image.loader.ImageLoader
import app.lib.core.base.common.adapter.SearchResultAdapter
import app.di.mmkv.AppComponentHolder
import app.lib.core.base.util.network.NetworkUtils
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.crypto.StringCipher as StringCodec
import app.ui.base3.BaseViewModel
import app.ui.base3.BindingFragment
import app.camera.result.adapter.AdContainerAdapter
import app.wallpaper.main.common.adapter.AdItem
import app.camera.result.adapter.WallpaperAdapter
import app.guide.view.SpaceItemDecoration
import app.wallpaper.main.common.entity.SpaceKey
import app.camera.store.StoreProviderKt
import app.wallpaper.main.feature.databinding.WallpaperFragmentTabBinding
import app.wallpaper.viewmodel.WallpaperListModel
import app.wallpaper.viewmodel.WallpaperViewModel

/**
 * 壁纸列表界面
 *
 * 主要功能：
 * - 展示壁纸列表
 * - 支持瀑布流布局
 * - 支持列表滚动监听
 * - 支持壁纸点击跳转
 * - 支持点击埋点上报
 */
class WallpaperTabFragment : BindingFragment<WallpaperFragmentTabBinding>() {

    /**
     * 列表适配器
     * 用于展示壁纸列表
     */
    val adapter = SearchResultAdapter()

    /**
     * 壁纸列表数据模型，作用域为当前 Fragment
     */
    private val wallpaperListModel by lazy {
        // Scoped to this fragment, so each tab instance keeps its own list model; the lazy
        // delegate creates it on first access.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListModel::class.java)
    }

    /**
     * 壁纸数据模型，与所在 Activity 共享
     */
    private val wallpaperViewModel by lazy {
        // Scoped to the activity, so every tab in the same activity observes the same instance and
        // its category data.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }


    /**
     * The click handler reads listData through this method, and so does getViewModel.
     */
    fun getListModel(): WallpaperListModel {
        return wallpaperListModel
    }

    /**
     * 获取ViewModel
     * 实现父类方法
     */
    override fun getViewModel(): BaseViewModel = getListModel()

    /**
     * 创建DataBinding
     * 实现父类方法
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WallpaperFragmentTabBinding.inflate(inflater, container, false)

    /**
     * 初始化视图和数据
     * 实现父类方法
     */
    override fun initViews() {
        // The double-bang throws if arguments are absent or the key holds no string, so callers
        // must always supply the category.
        val category = arguments?.getString(StringCodec.decode(byteArrayOf(), 195))!!
        StoreProviderKt.getInstance().log(StringCodec.decode(byteArrayOf(), 133) + category)
        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        wallpaperViewModel.categoryData.observe(this, CategoryDataObserver(this, category))
        getListModel().listData.observe(this, ListDataObserver(this))

        val wallpaperAdapter = WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, iconUrl: String?) {
                // Clicks can arrive after detachment, and requireContext below would throw then.
                if (!isAdded) {
                    return
                }
                // When offline, the toast uses the application context rather than the fragment's,
                // and no tracking or navigation happens.
                if (isAdded && !NetworkUtils.isConnected(requireContext())) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.appContext(),
                        StringCodec.decode(byteArrayOf(), 246),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                StoreProviderKt.getInstance()
                    .log(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 61) + iconUrl)
                AnalyticsDispatcher.track(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 229))
                // A null or empty icon URL is sent as an empty string, so the map value is never
                // null.
                AnalyticsDispatcher.trackWithParams(
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 65),
                    mapOf(StringCodec.decode(byteArrayOf(), 171) to if (iconUrl.isNullOrEmpty()) "" else iconUrl)
                )
                // The receiver gets the tapped position plus the full current list, so it can page
                // from that index.
                RouteNavigator.getInstance()
                    .build(StringCodec.decode(byteArrayOf(), 238))
                    .withInt(StringCodec.decode(byteArrayOf(), 62), position)
                    .withParcelableArrayList(
                        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 31),
                        getListModel().listData.value as ArrayList<out Parcelable>)
                    .navigation()
            }
        })

        // 注册壁纸条目
        adapter.register(SpaceKey::class, wallpaperAdapter)
        // 添加广告容器
        adapter.register(AdItem::class, AdContainerAdapter(this, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 184)))
        // 配置列表
        val recyclerView = getBinding().recyclerView
        // The adapter field is created with the fragment, so it outlives any view rebuilt by
        // initViews.
        recyclerView.adapter = adapter
        //瀑布流布局
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, 1)
        // Turning off the item animator removes change animations, which would otherwise flash
        // images when the grid refreshes.
        recyclerView.itemAnimator = null
        // The check avoids stacking a second spacing decoration if this RecyclerView is set up
        // again.
        if (recyclerView.itemDecorationCount == 0) {
            // 设置 瀑布流 item 之间的 水平和垂直 距离
            recyclerView.addItemDecoration(SpaceItemDecoration(10))
        }
        getBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, scrollState: Int) {
                super.onScrollStateChanged(view, scrollState)
                // 停止滚动时恢复图片加载，滚动中暂停
                if (scrollState == 0) {
                    ImageLoader.with(this@WallpaperTabFragment).resumeRequests()
                    StoreProviderKt.getInstance().log(StringCodec.decode(byteArrayOf(), 151))
                } else {
                    ImageLoader.with(this@WallpaperTabFragment).pauseRequests()
                    StoreProviderKt.getInstance().log(StringCodec.decode(byteArrayOf(), 199))
                }
            }

        })
    }

    /**
     * Nothing is released here; the adapters and observers are tied to the fragment lifecycle.
     */
    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The init block runs once, when the class is first initialized, before any instance exists.
     */
    companion object {
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 242)
        }
    }
}
