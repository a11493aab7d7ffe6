/*
 * Shows the name of the first recommended scene as a title and opens that scene when the title is
 * tapped. It reads the activity-scoped ScenesViewModel. All wiring happens in bindListeners, and
 * id 19 also sends a click report before the scene opens.
 */
package app.clean.oneKeyClean

import androidx.lifecycle.ViewModelProvider
import app.ui.databinding.base.BindingBaseFragment as BaseFragment
import app.ui.databinding.base.ViewModelHolder
import app.core.scenes.analytics.Analytics
import app.core.scenes.databinding.CleanHeaderBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingContentReportFragment : BaseFragment<CleanHeaderBinding>() {

    override fun getLayoutId(): Int {
        return app.core.scenes.AppContainer.scenes_fragment_landing_content_report
    }

    override fun createViewModel(): ViewModelHolder {
        return ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
    }

    override fun bindListeners() {
        val selectIds = (getViewModel4() as ScenesViewModel).currentScene.getRecommendedIds()
        // A null list leaves both id and name null, so a later tap opens no scene.
        val id = selectIds?.let { it[0] }
        val name = id?.let { (getViewModel4() as ScenesViewModel).currentScene.getSceneName(it) }
        binding.title.setText(name)
        binding.title.setOnClickListener {
            // Only id 19 sends this extra click report, and it does so before openScene runs.
            if (id == 19) {
                Analytics.reportClick()
            }
            id?.let { id ->
                ScenesManager.instance.openScene(requireContext(), id)
            }
        }
    }

    override fun onResume2() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
