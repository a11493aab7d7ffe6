package ads.install.receiver

import app.di.mmkv.AppComponentHolder
import app.ads.launcher.TokenRefresher
import app.flow.path.handler.FlowRouter
import app.router3.KeyConstants
import app.router3.LaunchBuilder
import app.adconfig.NewsConfig
import com.tz.gg.pipe.AdsException

/** Resolves a fragment factory for the item via FlowRouter and launches the created fragment. */
suspend fun openFragmentAction(item: NewsConfig.Item) {
    val action = KeyConstants.ACTION
    val config = FlowRouter.route(
        FlowRouter.FlowRequest(item, action)
    )
    if (config == null) {
        // Each byte is XOR-chained with its predecessor; the first one with a fixed key
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 50).toByte()
        throw AdsException(14, String(bytes, Charsets.UTF_8))
    }
    val fragment = config.createFragment(item, TokenRefresher(item))
    if (fragment == null) {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 117).toByte()
        throw AdsException(15, String(bytes, Charsets.UTF_8))
    }

    val launcher = LaunchBuilder(AppComponentHolder.baseAppComponent.application, fragment)
    launcher.setUrl(action)
    config.bindViewModel(launcher)
    launcher.launch()
}
