package app.ui.tabs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.download.model.Response
import app.lifecycle.ContainerBinding
import app.logging.AdEventLogger
import kotlinx.coroutines.launch

/**
 * Takes the tab's page that the view model made into the [host]'s tab area and shows the area; a reply
 * without a page (code not 0) leaves the area as it is, and is logged.
 */
class TabResultConsumer(private val host: TabContainerFragment) {

    fun accept(response: Response<Fragment>) {
        val page = response.data
        if (response.code != 0 || page == null) {
            AdEventLogger.error("tab ${host.getTabKey()} has no page (${response.code}): ${response.message}")
            return
        }
        if (host.view == null || host.isStateSaved) return
        val binding = host.binding as ContainerBinding
        binding.root.visibility = View.VISIBLE
        host.childFragmentManager.beginTransaction()
            .replace(binding.tabContainer.id, page)
            .commit()
    }
}

/** Makes the page of the tab [type] for [activity] in the view model's scope and hands the reply to [consumer]. */
fun TabContainerViewModel.loadTabs(activity: FragmentActivity, type: String, consumer: TabResultConsumer) {
    viewModelScope.launch {
        consumer.accept(loadDataSync(activity, type))
    }
}
