/*
 * Dispatches a tapped entry by its type and reports ad status changes. handleAction first checks
 * whether the record is non-default. If so, it resets the record, saves a timestamped batch of
 * pendingItems to the host's service when that list is set, and publishes the action type on
 * indexSubject. It then branches on the record type. Types 0 to 3 log an event and either send an
 * intent or show a toast, based on a flag in the current session's config. Types 4 and 5 report
 * parameters and navigate.
 */
package ads.action.handler

import android.content.Context
import android.content.Intent
import app.session.service.ServiceHolder
import app.session.service.api.Filter2
import app.session.log.LogHelper
import app.model2.CacheRecord
import app.ads.action.tool.model.RecordBatch
import app.ui.toast.Toaster
import app.ui.databinding.base.ViewModelHolder
import app.ads.route.page.navigateWithValue
import app.download.model.Callback2 as AdEntry
import app.diagnostics.util.AnalyticsDispatcher
import app.online.config.SessionManager
import app.crypto.StringCipher as ViewHelper
import com.alibaba.android.arouter.launcher.ARouter as RouteNavigator
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.pipe.h5.H5Play
import common.intent.local.Navigation
import app.crypto.StringCipher
import core.observable.ObservableData
import java.util.Date

/**
 * 按条目类型执行对应的跳转与统计动作。
 */
class AdActionHandler(@JvmField val host: ServiceHolder) : ViewModelHolder() {

    @JvmField
    val listSubject = ObservableData<List<Any>>()

    /**
     * Receives actionType each time handleAction resets a record, so observers learn which action
     * cleared it.
     */
    @JvmField
    val indexSubject = ObservableData<Int>()

    /**
     * Points at the StatusConsumer singleton, so every handler instance hands out the same status
     * callback.
     */
    @JvmField
    val statusSource: AdEntry<AdStatus> = StatusConsumer

    /**
     * List saved in a RecordBatch when a record is reset; while it is null, no batch is saved.
     */
    @JvmField
    var pendingItems: List<CacheRecord>? = null

    // 按条目类型处理动作。
    fun handleAction(context: Context, actionType: Int, actionInfo: CacheRecord) {
        // A record is non-default when count is nonzero or label is non-empty. For example, count
        // 2 with an empty label still triggers the reset, the batch and the index update. Default
        // records go straight to the type dispatch.
        if (actionInfo.count != 0 || actionInfo.label.isNotEmpty()) {
            // 恢复默认状态
            actionInfo.count = 0
            actionInfo.label = ""

            // 保存当前列表及时间
            pendingItems?.let {
                // Date().time is the current epoch milliseconds, stamping when the batch was
                // taken.
                val items = RecordBatch(it, Date().time)
                // This plain as cast throws ClassCastException when the service value is not a
                // Filter2, null included.
                val service = host.service.value as Filter2
                service.accepts(items)
            }

            // Runs after the batch step whether or not pendingItems was null.
            indexSubject.update(actionType)
        }

        // Any type outside 0 to 5 matches no branch, so nothing more happens, but the reset above
        // has already been applied.
        when (actionInfo.type) {
            0 -> {
                AnalyticsDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 185))
                // A missing session, config or flag counts as false, so the toast branch runs.
                val isShow = SessionManager.sessionState.current()?.getInnerConfig()?.hasLottery() ?: false
                if (isShow) {
                    Navigation.from(context).send(Intent(StringCipher.decode(byteArrayOf(), 186)))
                } else {
                    Toaster.show(ByteStringDecoder.decode(byteArrayOf(), 212))
                }
            }

            1 -> {
                AnalyticsDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 131))
                // The == true check treats a null anywhere in the chain as false.
                if (SessionManager.sessionState.current()?.getInnerConfig()?.hasGoogleAccount() == true) {
                    Navigation.from(context).send(Intent(ByteStringDecoder.decode(byteArrayOf(), 122)))
                } else {
                    Toaster.show(ByteStringDecoder.decode(byteArrayOf(), 127))
                }
            }

            2 -> {
                AnalyticsDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 44))
                // If the route does not resolve to an H5Play, the as? cast yields null: nothing
                // launches and no toast is shown.
                if (SessionManager.sessionState.current()?.getInnerConfig()?.hasPhone() == true) {
                    (RouteNavigator.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 97)).navigation() as? H5Play)?.launch(context)
                } else {
                    Toaster.show(StringCipher.decode(byteArrayOf(), 30))
                }
            }

            3 -> {
                AnalyticsDispatcher.onEvent(StringCipher.decode(byteArrayOf(), 186))
                if (SessionManager.sessionState.current()?.getInnerConfig()?.isEntryEnabled() == true) {
                    Navigation.from(context).send(Intent(ByteStringDecoder.decode(byteArrayOf(), 143)))
                } else {
                    Toaster.show(StringCipher.decode(byteArrayOf(), 24))
                }
            }

            4 -> {
                // The same decoded string is passed to paramsOf and also stored as a value in
                // params.
                val actionAction = ByteStringDecoder.decode(byteArrayOf(), 80)
                val params = ViewHelper.paramsOf(byteArrayOf(), 203, actionAction)
                params.put(ByteStringDecoder.decode(byteArrayOf(), 218), actionAction)
                // ViewHelper is an alias of StringCipher, so the report goes through the decoding
                // class, which is given the dispatcher and the filled params.
                ViewHelper.report(byteArrayOf(), 250, AnalyticsDispatcher, params)
                navigateWithValue(context, ByteStringDecoder.decode(byteArrayOf(), 20), ByteStringDecoder.decode(byteArrayOf(), 61))
            }

            // Follows the type 4 steps with different decode indices.
            5 -> {
                val actionAction = StringCipher.decode(byteArrayOf(), 199)
                val params = ViewHelper.paramsOf(byteArrayOf(), 232, actionAction)
                params.put(ByteStringDecoder.decode(byteArrayOf(), 254), actionAction)
                ViewHelper.report(byteArrayOf(), 197, AnalyticsDispatcher, params)
                navigateWithValue(context, ByteStringDecoder.decode(byteArrayOf(), 217), ByteStringDecoder.decode(byteArrayOf(), 81))
            }
        }
    }

    /**
     * Logs every status it receives, null included, and fires an event only for ordinal 3.
     */
    object StatusConsumer : AdEntry<AdStatus> {
        override fun accept(t: AdStatus?) {
            LogHelper.log(StringCipher.decode(byteArrayOf(), 223), ByteStringDecoder.decode(byteArrayOf(), 63) + t)
            // Ordinal is the declaration position, so reordering the AdStatus constants changes
            // which status matches.
            if (t != null && t.ordinal == 3) {
                AnalyticsDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 252))
            }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

        init {
            StringCipher.decode(byteArrayOf(), 160)
        }
    }
}
