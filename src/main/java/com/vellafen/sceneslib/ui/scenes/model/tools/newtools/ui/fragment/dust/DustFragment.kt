/*
 * Drives a routed dust-tool page: it starts three Lottie animations, attaches click listeners to
 * the title and tabs, and gives the data binding to a lazily built DustHelper through five
 * collaborator objects. The view model's state LiveData feeds TabChangeObserver, which restyles
 * the first and third tabs and records the chosen tab. The helper is registered as a lifecycle
 * observer and may be reset and shown again when a stored flag is set. Its lazy creation calls
 * requireContext, so the first getHelper call must happen while the fragment is attached.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.utils.DustHelper
import lib.ad.sdk.core.log.util.AdLogger
import lib.base.common.util.data.cache.ItemQueries
import lib.base.common.util.ui.theme.ThemeColors
import lib.log.core.util.LogUtils
import lib.scenes.app.R
import lib.scenes.app.databinding.DustBinding
import app.dust.ui.DustAnimationLambda
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustAnimationListener
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustItemListener
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustLoader
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustPageHolder
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustQueryListener
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustResultHandler
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustSecondListener
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustStateHolder
import lib.scenes.app.feature.tools.dust.page.ui.fragment.dust.listener.DustTabListener
import lib.scenes.app.feature.tools.dust.page.ui.lottie.LottieHelper
import lib.scenes.app.feature.tools.dust.page.ui.lottie.NavigationTarget
import lib.scenes.app.feature.tools.dust.page.ui.viewmodel.DustViewModel
import lib.scenes.app.feature.tools.dust.page.ui.viewmodel.DustViewModelFactory
import lib.scenes.mvvm.ui.base.BaseFragment
import lib.scenes.stat.event.report.PageReporter
import app.crypto.StringCipher as Decryptor
import app.crypto.StringCipher as ByteStringDecoder

/**
 * Registers the fragment with ARouter under this path so it can be opened by route.
 */
@Route(path = "/new_tools/dust")
class DustFragment : BaseFragment<DustBinding, DustViewModel>() {

    /**
     * These fields are public JVM fields so the listener and helper classes given this fragment
     * can read and write them directly.
     */
    @JvmField
    var lastState = 0
    @JvmField
    var isFirstLoad = false
    /**
     * Starts at 1 and is overwritten with each Int that TabChangeObserver receives.
     */
    @JvmField
    var selectedTab = 1
    /**
     * Built on first access only, and that one instance is shared by initViews, observeLifecycle
     * and anything that calls getHelper.
     */
    @JvmField
    val helperLazy: Lazy<DustHelper> = AdLogger.createLazy { DustHelper(requireContext()) }


    override fun observeData() {
        super.observeData()
        // Uses the fragment itself as lifecycle owner, so values are delivered only while the
        // fragment is at least started.
        viewModel.stateLiveData.observe(this, TabChangeObserver(databind, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.dust_fragment
    }

    override fun initViews() {
        databind.titleView.setTitle(ByteStringDecoder.decode(byteArrayOf(), 128))

        // The scan and finish animations are bound with the same arguments, but the finish one is
        // stopped right away, so only the scan animation plays when the page opens.
        LottieHelper.instance.bindTransAnimation(
            databind.ivScan,
            Decryptor.decrypt(byteArrayOf(), 147),
            -1,
            NavigationTarget.DEFAULT
        )
        LottieHelper.instance.bindTransAnimation(
            databind.ivFinish,
            ByteStringDecoder.decode(byteArrayOf(), 125),
            -1,
            NavigationTarget.DEFAULT
        )
        LottieHelper.instance.stopAnimation(databind.ivFinish)
        // Unlike the other two, this animation gets 0 and a DustAnimationListener that holds the
        // fragment, so its callbacks can reach fragment state.
        LottieHelper.instance.bindTransAnimation(
            databind.ivNext,
            Decryptor.decrypt(byteArrayOf(), 249),
            0,
            DustAnimationListener(this)
        )

        databind.titleView.setBackListener(DustTabListener(this), Color.WHITE)
        databind.tabItem.setOnClickListener(DustItemListener(this))

        databind.tabThreeText.setOnClickListener(DustSecondListener(this))
        databind.tabFourText.setOnClickListener(DustQueryListener(this))

        // All five collaborators wrap the same binding, and two also hold the fragment; the helper
        // drives the page's loading, state, animation, page and result views through them.
        getHelper().bindAll(
            DustLoader(databind, this),
            DustStateHolder(databind),
            DustAnimationLambda(
                databind,
                this
            ),
            DustPageHolder(databind),
            DustResultHandler(databind, this)
        )

        // A missing or non-Boolean stored value counts as false; when true, the helper is reset
        // before onPageShown so the page is shown from a fresh state.
        val isBack = ItemQueries.instance.find(ByteStringDecoder.decode(byteArrayOf(), 233)) as? Boolean ?: false
        if (isBack) {
            getHelper().reset()
            getHelper().onPageShown()
        }
    }

    /**
     * Scoped to this fragment's own viewModelStore, so the view model is not shared with the host
     * activity.
     */
    override fun createViewModel(): DustViewModel =
        ViewModelProvider(viewModelStore, DustViewModelFactory()).get(DustViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the scan animation when the view goes away.
        LottieHelper.instance.cancelAnimation(databind.ivScan)
    }

    override fun observeLifecycle() {
        // The helper then receives this fragment's lifecycle events; a page event is reported each
        // time this runs.
        lifecycle.addObserver(getHelper())
        PageReporter.getInstance().report(Decryptor.decrypt(byteArrayOf(), 55))
    }

    override fun onPageShown() {
    }

    fun getHelper(): DustHelper {
        return helperLazy.value
    }

    /**
     * Any value other than an Int makes the cast throw. Value 0 highlights tabItem and value 1
     * highlights tabThreeText; any other Int leaves both unselected. Example: value 1 gives
     * tabItem the normal drawable and a parsed color, and gives tabThreeText the select drawable
     * and white text.
     */
    inner class TabChangeObserver(
        private val databind: DustBinding,
        fragment: DustFragment
    ) : Observer<Any> {
        override fun onChanged(o: Any) {
            val value = o as Int
            LogUtils.d(ByteStringDecoder.decode(byteArrayOf(), 114))
            selectedTab = value

            databind.tabItem.background = ContextCompat.getDrawable(
                requireContext(),
                if (value == 0) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )
            databind.tabItem.setTextColor(
                if (value == 0) Color.WHITE else Color.parseColor(
                    Decryptor.decrypt(byteArrayOf(), 63)
                )
            )
            databind.tabThreeText.background = ContextCompat.getDrawable(
                requireContext(),
                if (value == 1) R.drawable.shape_dust_change_select else R.drawable.shape_dust_change_normal
            )
            databind.tabThreeText.setTextColor(
                if (value == 1) Color.WHITE else Color.parseColor(
                    ByteStringDecoder.decode(byteArrayOf(), 28)
                )
            )
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Runs the three decode calls once, when the class is initialized; their results are not
         * kept.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 236)
            Decryptor.decrypt(byteArrayOf(), 165)
            ByteStringDecoder.decode(byteArrayOf(), 175)
        }

        // Switches the fourth tab and the page background between selected and theme colors
        @JvmStatic
        fun updateTabFourState(fragment: DustFragment, databind: DustBinding, selected: Boolean) {
            // The theme color is read again on every call, so it follows the current context's
            // theme.
            val themeColor = ThemeColors.getThemeColor(fragment.requireContext())
            databind.topBackground.setBackgroundColor(if (selected) Color.WHITE else themeColor)
            databind.tabFourText.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (selected) R.drawable.shape_dust_bt_select else R.drawable.shape_dust_bt_normal
            )
            databind.tabFourText.setTextColor(if (selected) Color.WHITE else themeColor)
            // The tip text is cleared and the tab label is reset whether or not the tab is
            // selected.
            databind.tvTip.text = ""
            databind.tabFourText.text = ByteStringDecoder.decode(byteArrayOf(), 26)
            // GONE rather than INVISIBLE, so the hidden indicator takes no layout space.
            databind.indicator.visibility = if (selected) View.VISIBLE else View.GONE
        }
    }
}
