/*
 * Handles the clean button of a TxCleanFragment. It first sends an analytics event tagged with a
 * label chosen from the fragment's mode. It then rebuilds the fragment's selected entries from the
 * view model's options and builds one PendingAction per option. Those actions go into a scene
 * object that is registered with ScenesManager and started on the fragment's activity. The event
 * is sent even when nothing is selected.
 */
package app.clean.action

import app.cache.qqclean.QQCacheCleanScenes
import app.cache.qqclean.WechatCacheCleanScenes
import app.diagnostics.util.AnalyticsDispatcher
import app.main.home.viewmodel.SelectionStateViewModel
import app.model.PendingAction
import app.report.ReportConfig
import app.crypto.StringCipher as StringDecoder
import com.vellafen.module.tx.TxCleanFragment
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * Reports the clean action and starts the cleaning scene for the selected items.
 */
class CleanLaunchAction(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        // Modes 2 and 4 each get their own label, and any other mode takes the third one, so the
        // event always carries a label.
        val mode = fragment.mode
        val modeStr = when (mode) {
            2 -> StringDecoder.decode(byteArrayOf(), 49)
            4 -> StringDecoder.decode(byteArrayOf(), 245)
            else -> StringDecoder.decode(byteArrayOf(), 198)
        }

        val eventParam = AnalyticsDispatcher.withExtra(byteArrayOf(), 251, modeStr)
        // The same label goes into the extra built above and also under a second key.
        eventParam.put(StringDecoder.decode(byteArrayOf(), 162), modeStr)
        AnalyticsDispatcher.trackEvent(byteArrayOf(), 247, ReportConfig.WECHAT_QQ_DO_CLEAN, eventParam)

        // This runs before the empty check, so an empty selection still leaves selectedItems empty
        // instead of keeping entries from an earlier run.
        fragment.selectedItems.clear()
        val selected =
            (fragment.getViewModel() as SelectionStateViewModel).state.options
        if (selected.isNullOrEmpty()) {
            return
        }

        // Scene 100 serves mode 2, scene 101 serves mode 4.
        when (fragment.mode) {
            2 -> {
                // Each option adds all of its entries to selectedItems, so entries must be
                // non-null, and adds one task named after the option.
                val tasks = ArrayList<PendingAction>()
                val weOptions =
                    (fragment.getViewModel() as SelectionStateViewModel).state.options
                weOptions?.forEach { item ->
                    fragment.selectedItems.addAll(item.entries!!)
                    tasks.add(PendingAction(item.name, AdProvider(null)))
                }
                val scenes = WechatCacheCleanScenes(AdLoader(fragment))
                scenes.tasks = tasks
                // Registering and starting use the same id, and registering comes first.
                ScenesManager.instance.putScenes(100, scenes)
                ScenesManager.instance
                    .startScenes(fragment.requireActivity(), 100)
            }

            // Modes other than 2 and 4 match neither branch, so after the event nothing is
            // started.
            4 -> {
                val entries = ArrayList<PendingAction>()
                val qqOptions =
                    (fragment.getViewModel() as SelectionStateViewModel).state.options
                qqOptions?.forEach { opt ->
                    fragment.selectedItems.addAll(opt.entries!!)
                    // Unlike mode 2, a null option name is replaced by an empty name here.
                    entries.add(PendingAction(opt.name ?: "", AdEntry(null)))
                }
                val scenes = QQCacheCleanScenes(AdManager(fragment))
                scenes.entries = entries
                ScenesManager.instance.putScenes(101, scenes)
                ScenesManager.instance
                    .startScenes(fragment.requireActivity(), 101)
            }
        }
    }
}
