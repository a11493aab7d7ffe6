/*
 * Registers a single listener with AdConfigManager when initialize runs. Each change callback
 * builds a fresh State from the manager's current pageCode plus the reported position, then posts
 * it to a LiveData for observers.
 */
package app.ad.sdk.init

import com.ads.core.config.AdConfigManager
import androidx.lifecycle.MutableLiveData

/**
 * 初始化时向 AdConfigManager 注册回调，
 * 并把回调带回的配置状态通过 configChannel 发出。
 */
object SdkInitializer : BaseInitializer() {

    /**
     * 供外部观察 SDK 配置更新事件。
     */
    val configChannel = MutableLiveData<AdConfigManager.State>()

    val configPublisher = ConfigPublisher()

    override fun initialize() {
        AdConfigManager.registerListener(configPublisher)
    }

    /**
     * 负责接收 SDK 侧回调 → 复制当前状态并写入新值 → 发送到 configChannel。
     */
    class ConfigPublisher : AdConfigManager.Listener {
        override fun onChanged(position: Int) {
            val current = AdConfigManager.current

            val evt = AdConfigManager.State().apply {
                pageCode = current.pageCode
                this.position = current.position
                this.position = position
            }

            // postValue accepts calls from any thread. If several posts happen before delivery,
            // observers see only the last one.
            configChannel.postValue(evt)
        }
    }
}
