package app.core.events

import android.content.Context
import android.content.Intent
import app.core.news.session.SessionManager as AppSessionManager
import app.adconfig.NewsConfig
import app.sdk.storage.MmkvStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 会话管理模块
 *
 * 中文说明：根据当前会话配置计算布尔结果、写入时间戳，并维护监听器列表。
 */
object SessionManager {

    /** 存储键 */
    @JvmField
    val TAG: String

    init {
        // 从末尾起每个字节与前一个字节异或，首字节再与固定值异或，还原字符串；第一个结果未被使用
        val unusedBytes = byteArrayOf()
        for (i in unusedBytes.size - 1 downTo 1) {
            unusedBytes[i] = (unusedBytes[i].toInt() xor unusedBytes[i - 1].toInt()).toByte()
        }
        unusedBytes[0] = (unusedBytes[0].toInt() xor 226).toByte()
        String(unusedBytes, Charsets.UTF_8)
        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (tagBytes[0].toInt() xor 229).toByte()
        TAG = String(tagBytes, Charsets.UTF_8)
    }

    /** The manager itself, for the Java callers that ask for its instance. */
    @JvmField
    val instance: SessionManager = this

    /** 开关（默认开启） */
    var enabled: Boolean = true

    /** 懒加载的组件实例 */
    private val componentLazy by lazy(SessionComponentFactory)

    /** 监听器列表（CopyOnWriteArrayList 线程安全） */
    val listeners = CopyOnWriteArrayList<ReceiverListener>()

    /**
     * 取当前会话的配置，配置中各条目计数之和大于 0 时结果为 true；
     * 没有配置时以 NullPointerException 失败
     */
    fun observeLoginState(): Single<Boolean> {
        val config = AppSessionManager.sharedInstance.currentSession()?.sdkCfg
        val source = if (config == null) {
            val messageBytes = byteArrayOf()
            for (i in 22 downTo 1) {
                messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
            }
            messageBytes[0] = (messageBytes[0].toInt() xor 74).toByte()
            Observable.error<NewsConfig>(NullPointerException(String(messageBytes, Charsets.UTF_8)))
        } else {
            Observable.just(config)
        }
        return source.firstOrError().map(HasActiveItems)
    }

    /**
     * 写入时间戳：参数为 true 时写入 0，否则写入当前时间
     */
    fun updateLastSeen(isActive: Boolean) {
        val timestamp = if (isActive) 0L else System.currentTimeMillis()
        MmkvStore.getInstance().setInitTimestamp(timestamp)
    }

    /**
     * 固定返回 false
     */
    fun observeDisabled(): Single<Boolean> = Single.just(false)

    // ==================== 监听器 ====================

    /**
     * 接收 Context 与 Intent 的监听器接口
     */
    fun interface ReceiverListener {
        fun onReceive(ctx: Context, intent: Intent)
    }
}
