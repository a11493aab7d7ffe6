/*
 * Runs the home screen's scan header. initData builds a DocumentDeleter over one
 * InstalledAppProvider and observes its queue twice. After the view posts, it starts the deleter
 * through DeleterStore if a permission check passes, and shows the empty state otherwise. The mode
 * and retryConfig fields link the observers to the click listener: mode decides whether the action
 * buttons stop a running task, hand the collected tracks to a scene, or request permission and
 * start the scan. bindHeader switches between the empty and result layouts, and once the action
 * button is laid out it replaces the overlay shown next to that button.
 */
package app.home.header

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.diagnostics.util.AnalyticsDispatcher
import app.base.lib.core.app.cache.DataCache
import app.di.mmkv.AppComponentHolder as ComponentHolder
import app.base.lib.core.util.format.SizeFormatter
import app.feature.base.res.AppContextHolder
import app.ui.databinding.base.ViewModelBaseFragment as BaseFragment
import app.feature.cleanup.home.R
import app.feature.cleanup.home.databinding.CleanupFragmentHomeHeaderBinding
import app.feature.common.ext.navigate
import app.feature.common.ext.navigateWithExtra
import app.feature.common.ext.setOnSingleClick
import app.feature.common.ext.setOnSingleClickListener
import app.device.PermissionRequester
import app.ui.overlay.guide.AnimationOverlay
import app.packages.scan.DocumentDeleter
import app.feature.junk.delete.manager.DeleterStore
import app.clean.apps.InstalledAppProvider
import app.download.model.RetryConfig
import app.download.model.Tile
import app.download.model.TileGroup
import app.download.model.Track
import app.runtime.support.calls.CallHelper
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import oOOo0.oO000o0o.O0o0o

class HomeHeaderFragment : BaseFragment<HomeHeaderViewModel, CleanupFragmentHomeHeaderBinding>() {

    /**
     * Starts at -1, which equals UiMode.EMPTY. Until an observer changes it, a click falls into
     * the listener's else branch, which requests permission and starts the deleter.
     */
    internal var mode = -1
    /**
     * Null until initData runs, so the click paths and the posted permission check test it before
     * use.
     */
    private var deleter: DocumentDeleter? = null
    /**
     * Holds the latest value from the deleter's queue. The detail and DONE click paths read tiles
     * through its listener, so they find nothing before the first emission.
     */
    private var retryConfig: RetryConfig? = null

    /**
     * Cancelled whenever the header switches to the empty or the result layout, before the overlay
     * is dismissed or replaced.
     */
    internal var animator: BaseAnimator? = null

    /**
     * This is an AnimationOverlay, not the HomeHeaderViewModel from createViewModel. It is created
     * lazily once per fragment and reused for every show and dismiss.
     */
    private val viewModel by lazy { AnimationOverlay() }
    /**
     * Holds the view returned by the last overlay show. showEmptyState clears it and bindHeader
     * replaces it, so at most one overlay view is kept.
     */
    private var overlayView: View? = null

    // The scan's state, the overlay and its view under the names the header's observer (HomeHeaderLoader) and its
    // layout listener (HeaderLayoutListener) use
    internal var homeInfo by this::retryConfig
    internal var mOverlayView by this::overlayView
    internal fun getViewModel() = viewModel

    override fun initView() {
        val toolbar = binding.layoutToolbar.toolbar
        toolbar.navigationIcon = null
        val appName = AppContextHolder.getResources().getText(R.string.app_name)
        toolbar.title = appName
        // Color.parseColor throws IllegalArgumentException when the string it is given is not a
        // color it can parse.
        toolbar.setTitleTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 240)))

        binding.ivShortcut.setOnSingleClick {
            AnalyticsDispatcher.onEvent(O0o0o.oOoo0oOO(byteArrayOf(), 105))
            val context = requireContext()
            context.navigate(O0o0o.oOoo0oOO(byteArrayOf(), 47))
        }
        binding.ivShortcut.visibility = View.GONE

        binding.tvDetail.setOnSingleClick {
            // Copies the tiles into a new list. If retryConfig, its listener or its tiles is null,
            // an empty list is cached instead.
            val tilesList = ArrayList<Tile>()
            retryConfig?.listener?.tiles?.let { tiles ->
                for (tile in tiles) {
                    tilesList.add(tile)
                }
            }
            val context = requireContext()
            // The list is put in DataCache before navigate runs, so the entry is already in the
            // cache when the next screen opens.
            DataCache.instance.put(ByteStringDecoder.decode(byteArrayOf(), 137), tilesList)
            context.navigate(ByteStringDecoder.decode(byteArrayOf(), 232))
        }

        // Both views share one listener: mode picks the action, and the clicked view picks the
        // analytics event.
        binding.tvAction.setOnSingleClickListener(clickListener)
        binding.btnAction.setOnSingleClickListener(clickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any animation still on the circle once the view is gone.
        binding.ivCircle.clearAnimation()
    }

    private val clickListener = View.OnClickListener { v ->
        when (mode) {
            // Stops a running scan by finding the task DeleterStore holds under this deleter's id
            // and clearing its running flag. If the deleter or the task is missing, nothing
            // happens.
            UiMode.SCANNING -> {
                val d = deleter
                if (d != null) {
                    val store = DeleterStore.instance
                    val task = store.tasks[d.id] as DocumentDeleter?
                    if (task != null) {
                        task.running.set(false)
                    }
                }
            }
            UiMode.DONE -> {
                // Which event is logged depends on the clicked view. A view matching neither one
                // logs nothing but still goes on.
                if (v == binding.btnAction) {
                    AnalyticsDispatcher.onEvent(O0o0o.oOoo0oOO(byteArrayOf(), 254))
                } else if (v == binding.layoutResult) {
                    AnalyticsDispatcher.onEvent(O0o0o.oOoo0oOO(byteArrayOf(), 43))
                }
                // Sums the tile sizes and flattens their tracks. For example, tiles of 300 and 200
                // with 2 and 1 tracks give totalSize 500 and three tracks.
                val tracks = ArrayList<Track>()
                var totalSize = 0L
                val tiles = retryConfig?.listener?.tiles
                if (tiles != null) {
                    for (tile in tiles) {
                        totalSize += tile.size
                        val tileTracks = tile.tracks
                        if (tileTracks != null) {
                            tracks.addAll(tileTracks)
                        }
                    }
                }
                // With no tiles, or a total of zero or less, nothing is cached and no scene
                // starts.
                if (totalSize <= 0L) {
                    return@OnClickListener
                }
                val context = requireContext()
                // The tracks are cached before scene 10 starts.
                DataCache.instance.put(O0o0o.oOoo0oOO(byteArrayOf(), 191), tracks)
                ScenesManager.instance.startScene(context, 10)
            }
            else -> {
                if (v == binding.btnAction) {
                    AnalyticsDispatcher.onEvent(O0o0o.oOoo0oOO(byteArrayOf(), 67))
                } else if (v == binding.layoutResult) {
                    AnalyticsDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 28))
                }

                val activity = requireActivity()
                // The deleter starts only when the callback reports allowed. A denial leaves the
                // header and mode as they are.
                PermissionRequester.request(activity) { allowed ->
                    if (allowed) {
                        val d = deleter
                        if (d != null) {
                            DeleterStore.instance.start(d)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the scan layout, greys the size and unit text, and resets the circle and button
     * backgrounds. It then cancels the animator and drops the overlay, so it can be called again
     * from either state.
     */
    fun showEmptyState() {
        binding.layoutScan.visibility = View.VISIBLE
        binding.layoutResult.visibility = View.GONE

        val grayColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 234))
        binding.tvSize.setTextColor(grayColor)
        binding.tvUnit.setTextColor(grayColor)
        binding.ivCircle.background = AppContextHolder.getResources().getDrawable(R.drawable.cir, null)
        binding.btnAction.background = AppContextHolder.getResources().getDrawable(R.drawable.btn_header, null)

        animator?.cancel()
        viewModel.dismiss(overlayView)
        overlayView = null
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home_header

    /**
     * Builds the deleter, registers its observers and then defers the permission check.
     */
    override fun initData() {
        val providers = ArrayList<InstalledAppProvider>()
        providers.add(InstalledAppProvider())

        // The builder gets type 1, the single-provider list and a null listener.
        deleter = DocumentDeleter(
            DocumentDeleter.DeleterBuilder().apply {
                setType(1)
                setProviders(providers)
                listener = null
            }
        )
        // Keeps retryConfig current and rebinds the header on each emission. A null result or
        // group reaches bindHeader as size zero and so gives the empty state.
        deleter?.queue?.observe(this, Observer<RetryConfig?> { result ->
            retryConfig = result
            bindHeader(this, result?.listener)
        })
        // The scan's steps: scanning, done (after two seconds) or empty, and the mode the buttons act on
        deleter?.queue?.observe(this, HomeHeaderLoader<Any>(this))

        AnalyticsDispatcher.onEvent(O0o0o.oOoo0oOO(byteArrayOf(), 10))
        // Posting delays the check until the shortcut view's queued message runs, after initData
        // has returned.
        binding.ivShortcut.post(Runnable {
            val activity = requireActivity()
            // The permission name passed to checkSelfPermission is the string ByteStringDecoder
            // returns.
            val hasPermission = ContextCompat.checkSelfPermission(activity, ByteStringDecoder.decode(byteArrayOf(), 203)) == PackageManager.PERMISSION_GRANTED

            if (hasPermission) {
                deleter?.let { DeleterStore.instance.start(it) }
            } else {
                // Without the permission, the header shows the empty state and the button gets its
                // own text. The deleter is not started.
                showEmptyState()
                binding.btnAction.text = ByteStringDecoder.decode(byteArrayOf(), 7)
            }
        })
    }

    /**
     * Scoped to the activity, so fragments of the same activity get the same HomeHeaderViewModel
     * instance.
     */
    override fun createViewModel(): HomeHeaderViewModel =
        ViewModelProvider(requireActivity(), HomeHeaderViewModelFactory()).get(HomeHeaderViewModel::class.java)

    override fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.inflateRootView(inflater, container)

        // binding is read only after super.inflateRootView has returned.
        binding.layoutToolbar.appBar.setBackgroundResource(android.R.color.transparent)

        val toolbar = binding.layoutToolbar.toolbar
        toolbar.navigationIcon = null
        val appName = AppContextHolder.getResources().getText(R.string.app_name)
        toolbar.title = appName
        toolbar.setTitleTextColor(Color.parseColor(O0o0o.oOoo0oOO(byteArrayOf(), 14)))

        // Logs an event through CallHelper with params that hold the source string, then navigates
        // with an extra.
        binding.ivToolbarAction.setOnSingleClick {
            val source = O0o0o.oOoo0oOO(byteArrayOf(), 135)
            val params = CallHelper.newEventMap(byteArrayOf(), 99, source)
            params.put(ByteStringDecoder.decode(byteArrayOf(), 210), source)
            val dispatcher = AnalyticsDispatcher
            CallHelper.trackEvent(byteArrayOf(), 120, dispatcher, params)
            val context = requireContext()
            context.navigateWithExtra(ByteStringDecoder.decode(byteArrayOf(), 217), ByteStringDecoder.decode(byteArrayOf(), 81))
        }
        return view
    }

    companion object {
        /**
         * EMPTY matches mode's starting value; SCANNING and DONE are the values the click listener
         * checks.
         */
        object UiMode {
            const val EMPTY = -1
            const val SCANNING = 101
            const val DONE = 102
        }

        // Shows the scan result header when something was found, otherwise falls back to the empty state.
        @JvmStatic
        fun bindHeader(fragment: HomeHeaderFragment, group: TileGroup?) {
            // A null group counts as a total of zero.
            val totalSize = group?.totalSize ?: 0L
            // Only a total of exactly 0 gives the empty state. Any other value, even a negative
            // one, shows the result layout.
            if (totalSize == 0L) {
                fragment.mode = UiMode.EMPTY
                fragment.showEmptyState()
            } else {
                val binding = fragment.binding
                binding.layoutScan.visibility = View.GONE
                binding.layoutResult.visibility = View.VISIBLE

                binding.tvDetail.visibility = View.VISIBLE
                binding.tvDetail.text = O0o0o.oOoo0oOO(byteArrayOf(), 122)
                binding.btnAction.text = O0o0o.oOoo0oOO(byteArrayOf(), 16)
                // SizeFormatter splits the same total into separate value and unit texts.
                binding.tvSize.text = SizeFormatter.formatValue(totalSize)
                binding.tvUnit.text = SizeFormatter.formatUnit(totalSize)

                binding.ivCircle.background = AppContextHolder.getResources().getDrawable(R.drawable.cir, null)

                val textColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 245))
                fragment.binding.tvSize.setTextColor(textColor)
                fragment.binding.tvUnit.setTextColor(textColor)

                binding.btnAction.background = AppContextHolder.getResources().getDrawable(R.drawable.btn_header_red, null)

                fragment.animator?.cancel()

                // doOnLayout runs right away if the button is already laid out, and otherwise
                // after its next layout. The old overlay is dismissed first, so only the newest
                // view is kept.
                fragment.binding.btnAction.doOnLayout {
                    fragment.viewModel.dismiss(fragment.overlayView)
                    val overlay = fragment.viewModel
                    val layout = fragment.binding.layoutContent
                    val anchor = fragment.binding.btnAction
                    val resources = ComponentHolder.baseAppComponent.context().resources
                    // Converts to pixels from the density that CallHelper.displayMetrics gives. At
                    // density 3.0, x is (-90 + 0.5).toInt() = -89 and y is (30 + 0.5).toInt() =
                    // 30, because toInt truncates toward zero.
                    val offsetX = (CallHelper.displayMetrics(byteArrayOf(), 43, resources).density * -30.0f + 0.5f).toInt()
                    val resources1 = ComponentHolder.baseAppComponent.context().resources
                    fragment.overlayView = overlay.show(
                        layout,
                        anchor,
                        offsetX,
                        (CallHelper.displayMetrics(byteArrayOf(), 43, resources1).density * 10.0f + 0.5f).toInt(),
                        100.0f
                    )
                }
            }
        }
    }
}
