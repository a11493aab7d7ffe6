/*
 * Shows the scenes landing screen. When the fragment is built, it picks one landing style and
 * hands that style to the current scene for both containers. The toolbar's navigation button and
 * the back button leave the screen the same way: report, then route, then finish the activity. The
 * view model is scoped to the activity, so reportLandingEvent reads the scene state held there.
 */
package app.scenes.landing2

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base.common.ui.theme.resources.ResourceIds
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.AppProxy
import app.module.scenes.R
import app.module.scenes.databinding.ScenesLandingBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.currentScene
import app.scenes.landing.state
import app.module.scenes.ui.landing.ScenesViewModelFactory
import app.ui.databinding.base.BaseFragment
import app.router.core.nav.api.PageRouter
import app.crypto.StringCipher as TextDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.StringCipher

class ScenesLandingFragment : BaseFragment<ScenesLandingBinding, ScenesViewModel>() {

    /**
     * Set once by the init block when the fragment is built, so a recreated fragment may pick a
     * different style.
     */
    val landingStyle: ScenesLandingStyle

    init {
        // picks one of the enabled landing styles at random, the default one when none is
        val availableLandingStyles = mutableListOf<ScenesLandingStyle>()
        if (ScenesManager.get().speedScene()) {
            availableLandingStyles.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.get().cleanScene()) {
            availableLandingStyles.add(ScenesLandingStyle.CLEAN)
        }
        if (!AppProxy.isStartLrAllowed()) {
            availableLandingStyles.add(ScenesLandingStyle.NEWS)
        }
        // Example: speed and clean enabled and start allowed gives [SPEED, CLEAN], each picked
        // with even odds; with no flag set the list is empty and DEFAULT is used.
        landingStyle = availableLandingStyles.randomOrNull() ?: ScenesLandingStyle.DEFAULT
    }

    override fun bindListeners() {
        // The callback is created enabled, so a back press runs the same report, route and finish
        // sequence as the toolbar navigation.
        activity?.onBackPressedDispatcher?.addCallback(BackPressCallback())
        binding.menuItem.root.setBackgroundResource(ResourceIds.backgroundResId(requireContext()))
        binding.menuItem.toolbar.run {
            title = viewModel.sceneConfig.title
            setNavigationOnClickListener {
                reportLandingEvent(this@ScenesLandingFragment)
                PageRouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 38)).navigation()
                requireActivity().finish()
            }
        }
        // Both containers get the same landingStyle, so the styled fragment and the scene shown
        // below it match.
        viewModel.currentScene.showStyledFragment(requireActivity(), binding.container, landingStyle)
        viewModel.currentScene.showScene(requireActivity(),binding.container2, landingStyle)
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int =
        R.layout.scenes_fragment_landing_news

    override fun onResume2() {
    }

    /**
     * Scoped to the activity, so other fragments of that activity that use this factory share this
     * instance and its currentScene.
     */
    override fun createViewModel() = ViewModelProvider(
        requireActivity(),
        ScenesViewModelFactory()
    )[ScenesViewModel::class.java]


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 120)
        }

        fun reportLandingEvent(landingFragment: ScenesLandingFragment) {
            landingFragment.viewModel.currentScene.let { module ->
                val item = module.state
                val map = HashMap<String, String>()
                var text = ""
                // Each cached id adds its scene name and a trailing '+': names A and B give
                // "A+B+", and no ids give an empty string.
                module.cachedIds.forEach {
                    text += module.getSceneName(it) + '+'
                }

                // Only codes 201 and 202 add an entry here; any other code sends just the two
                // common entries below.
                when(module.sceneCode){
                    201 -> {
                        map[TextDecoder.decode(byteArrayOf(), 14)] = text
                    }
                    202 -> {
                        map[TextDecoder.decode(byteArrayOf(), 115)] = StringCipher.decode(byteArrayOf(), 139)
                    }
                }
                map[StringCipher.decode(byteArrayOf(), 37)] = item.key
                map[TextDecoder.decode(byteArrayOf(), 127)] = TextDecoder.decode(byteArrayOf(), 113)
                AnalyticsDispatcher.track(StringCipher.decode(byteArrayOf(), 184), map)
            }
        }
    }

    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportLandingEvent(this@ScenesLandingFragment)
            PageRouter.getInstance().build(StringCipher.decode(byteArrayOf(), 34)).navigation()
            requireActivity().finish()
        }
    }
}
