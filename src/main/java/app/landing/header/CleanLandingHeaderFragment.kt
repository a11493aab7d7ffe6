/*
 * Shows a landing header whose title and subtitle come from the scene config of a ScenesViewModel.
 * The text is copied once, in bindListeners, into the two LandingHeaderBindingBase views.
 */
package app.landing.header

import androidx.lifecycle.ViewModelProvider
import app.databinding.scenes.LandingHeaderBindingBase
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.ui.databinding.base.ModelBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.download.model.R

class CleanLandingHeaderFragment : BaseFragment<ViewModelHolder>() {
    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_landing_header_clean

    override fun initData() = Unit

    override fun bindListeners() {
        getBinding<LandingHeaderBindingBase>().titleView.text = getViewModel<ScenesViewModel>().sceneConfig.title
        getBinding<LandingHeaderBindingBase>().subtitleView.text = getViewModel<ScenesViewModel>().sceneConfig.subtitle
    }

    override fun onResume2() = Unit

    /**
     * Scoped to requireActivity(), so other fragments of the same activity that use this factory
     * get this same model instance.
     */
    override fun createViewModel(): ViewModelHolder =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
