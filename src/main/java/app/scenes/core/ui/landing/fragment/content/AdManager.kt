package app.scenes.core.ui.landing.fragment.content

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.clean.oneKeyClean.LandingFragmentRef
import app.clean.oneKeyClean.NewsItemClickListener
import app.core.scenes.AppContainer
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.ui.databinding.base.BaseFragment
import app.ui.databinding.base.ViewModelHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * The landing page's content when three or more scenes wait (ScenesLandingBase.showScene, scene code 201):
 * the scenes recommended to the user (the run's cachedIds), each opening its scene.
 */
class AdManager : BaseFragment<ViewDataBinding, ViewModelHolder>() {

    override fun getLayoutId() = AppContainer.scenes_fragment_landing_content_scenes

    override fun createViewModel(): ViewModelHolder =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initData() {}

    override fun bindListeners() {
        val list = binding.root as LinearLayout
        val clicks = NewsItemClickListener(LandingFragmentRef(this))
        getViewModel<ScenesViewModel>().getCurrentScene().cachedIds.forEachIndexed { position, id ->
            val scene = ScenesManager.getInstance().findScene(id) ?: return@forEachIndexed
            list.addView(TextView(requireContext()).apply {
                text = scene.getState().name
                setPadding(0, 24, 0, 24)
                setOnClickListener { clicks.onItemClick(it, position, scene) }
            })
        }
    }
}
