/*
 * Converts ad configuration into position maps and ad-source lists on the Default dispatcher,
 * reads a stored setting, and starts background loading of ad sources. startLoading runs its work
 * at most once per process, guarded by the shared started flag. It checks the latest
 * pre-interceptor route result and the activity tracker's ad-shown flag, then waits five seconds
 * on the IO dispatcher. After that it gathers sources from the current route, skips those that
 * tryPrepare accepts, and enqueues request tasks for the rest on LoadQueue.
 */
package app.ad.config

import com.vimedia.core.kinetic.config.ADConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.loader.ActivityTracker
import ad.loader2.LoadQueue
import ad.AdRequestTask
import ad.AdPoolManager as Mode
import app.ads.splash.impl.LogLevel
import app.ads.splash.impl.RouteBuilder
import app.ads.splash.impl.RouteBuilder as RouteRepository
import app.ad.mediation.core.base.model.SettingResult
import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo
import ad.mediation.config.AdSourceList
import app.log2.LogUtil
import com.tencent.mmkv.MMKV as SettingsStore

/**
 * 配置辅助
 */
object ConfigHelper {

    /**
     * 有广告位配置则在后台线程解析广告位，无配置则抛出NullPointerException。
     */
    suspend fun loadAdPositions(config: ADConfig): Any? {
        val positionsJson = config.o0OOOO00
        // Both a null map and an empty map fail here, so callers get a result only when at least
        // one position exists.
        if (positionsJson.isNullOrEmpty()) {
            throw NullPointerException(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 196))
        }

        return withContext(Dispatchers.Default) {
            // mapValues keeps every original key and order, so a config with keys A and B yields a
            // map with exactly A and B.
            positionsJson.mapValues { (_, pos) ->
                AdPosition(pos.ignore_cold, pos.trigger, pos.weight)
            }
        }
    }

    /** The ad config's position list as the ad sources (PositionListMapJob), mapped on a background thread. */
    suspend fun readAdPositions(config: ADConfig): AdSourceList =
        withContext(Dispatchers.Default) { PositionListMapJob.run(config.positionList) }

    /**
     * Nothing in this method suspends; it reads the string stored under a fixed key, logs it, and
     * wraps it unchanged in a SettingResult.
     */
    suspend fun readSetting(context: SettingsStore): SettingResult {
        val setting = context.getString(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 220), "")
        LogUtil.info(
            LogLevel.INFO,
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 23),
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 167) + setting
        )
        return SettingResult(setting)
    }

    /**
     * Only this object touches the flag, and it is only ever set to true, so a successful start
     * cannot be repeated.
     */
    private val started = AtomicBoolean(false)

    /**
     * 延迟5秒后将未加载的广告源加入加载队列；已启动过、路由结果未成功或标志未置位时返回null。
     */
    fun startLoading(): Job? {
        if (started.get()) return null

        // A null result counts as failure because the check compares against true.
        val result = RouteRepository.instance.preInterceptors.latestResult()

        if (result?.isSuccess != true) {
            LogUtil.warn(
                LogLevel.INFO,
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 142),
                oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(
                    byteArrayOf(), 167,
                    StringBuilder()
                        .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 190))
                        .append(result?.isSuccess)
                )
            )
            // The started flag is still false on this path, so a later call can try again once
            // routing succeeds.
            return null
        }

        val adShown = ActivityTracker.instance.value.adShownFlag.get()
        if (!adShown) {
            LogUtil.warn(
                LogLevel.INFO,
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 243),
                oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oooOoooo(
                    byteArrayOf(), 190,
                    StringBuilder()
                        .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 200))
                        .append(adShown)
                )
            )
            return null
        }

        // The flag is set before launching, so calls made during the five-second delay return null
        // instead of starting a second job.
        started.set(true)

        return GlobalScope.launch(Dispatchers.IO) {
            delay(5000)
            val positionManager = Mode.instance

            // 延迟后再次检查开关
            val pendingTasks = if (!RouteBuilder.instance.isActive) {
                LogUtil.info(
                    LogLevel.INFO,
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 14),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 20)
                )
                null
            } else {
                val top3Platforms = RouteBuilder.instance.peekRoute()
                if (top3Platforms == null) {
                    LogUtil.info(
                        LogLevel.INFO,
                        oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 218),
                        oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 238)
                    )
                    null
                } else {
                    // 合并三个类别的广告源并去重
                    val filterSources = LinkedHashSet<AdSourceInfo>()
                    positionManager.collectSlots(top3Platforms, 0)?.let { filterSources += it }
                    positionManager.collectSlots(top3Platforms, 1)?.let { filterSources += it }
                    positionManager.collectSlots(top3Platforms, 2)?.let { filterSources += it }

                    if (filterSources.isNotEmpty()) {
                        // Sources for which tryPrepare returns true are dropped, and each
                        // remaining source becomes a task whose slot name is its key.
                        filterSources
                            .filterNot { source -> positionManager.tryPrepare(source) }
                            .map { source -> AdRequestTask(AdSlotConfig(name = source.key), source, null) }
                    } else null
                }
            }

            // The logged size is null when any branch above yielded null, and it can be 0 when
            // every collected source was prepared.
            LogUtil.info(
                LogLevel.INFO,
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 91),
                "${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 239)}${pendingTasks?.size}]"
            )

            // Tasks are enqueued in the set's order.
            pendingTasks?.forEach { task ->
                LoadQueue.getInstance().enqueue(task)
            }
        }
    }


}
