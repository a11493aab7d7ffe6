/*
 * Turns content-feed results from the Baidu mobads native CPU SDK into the app's Attachment items
 * and hands them to a Callback2. CpuAdListener gets the SDK's load and error callbacks. On load it
 * logs each IBasicCPUData item, filters it and converts it into an Attachment whose display type
 * depends on the item's type string. Its shared responded flag lets onAdLoaded and onAdError
 * answer the callback at most once between them. CpuStatusHandler logs status events for one
 * Attachment and forwards one performance event to a LifecycleListener that it looks up lazily in
 * ConfigStore by placement id.
 */
package ads.cpu.binding

import android.content.Context
import ad.mediation.config.AdSlotConfig
import app.fragment.pagers.DefaultLogTag
import app.fragment.pagers.ConfigStore
import app.ui.transition.model.Attachment
import app.ui.transition.model.LifecycleListener
import app.main.common.feature.log.info
import app.download.model.Callback2
import app.download.model.Response2
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as TextBuilders
import app.util.coroutine.CoroutineUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.concurrent.atomic.AtomicBoolean
import app.crypto.StringCipher as StringDecoder

internal object CpuAdLoader {

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 4)
    }

    /**
     * Wraps the callback for one load request. Because responded is never reset, every onAdLoaded
     * or onAdError after the first answer on the same instance is dropped silently.
     */
    class CpuAdListener(
        val callback: Callback2<in Response2<List<Attachment>>>,
    ) : NativeCPUManager.CPUAdListener {
        /**
         * compareAndSet(false, true) succeeds for exactly one caller, whichever thread it runs on,
         * so only that caller may build and deliver a Response2.
         */
        val responded = AtomicBoolean(false)
        override fun onAdLoaded(datas: List<IBasicCPUData>) {
            if (!responded.compareAndSet(false, true)) {
                return
            }
            // An empty list still uses up the single response and is reported with code 1 and no
            // item list, not as a code-0 result with an empty list.
            if (datas.isEmpty()) {
                callback.accept(Response2(1, StringDecoder.decode(byteArrayOf(), 155)))
                return
            }
            val infos = ArrayList<Attachment>()
            for (data in datas) {
                // Every item is logged here, including items that the check below then skips.
                DefaultLogTag.instance.info(
                    StringDecoder.decode(byteArrayOf(), 35),
                    StringDecoder.decode(byteArrayOf(), 254) + data.getTitle() + StringDecoder.decode(byteArrayOf(), 69) + data.getType()
                )
                val type = data.getType()
                // Items of this one type are skipped while ConfigStore reports enabled as false.
                // They are left out of infos and out of the count logged at the end.
                if (type == StringDecoder.decode(byteArrayOf(), 28) && !ConfigStore.instance().enabled) {
                    continue
                }
                val option = Attachment()
                option.setTitle(data.getTitle())
                option.setDescription(data.getDesc())
                option.setCaption(data.getAuthor())
                // SDK values are copied across even where the names differ: the update time goes
                // into url, and the click URL goes into source.
                option.setUrl(data.getUpdateTime())
                option.setSource(data.getContentClickUrl())
                option.setToken(TextDecoder.decode(byteArrayOf(), 20))
                option.setEnabled(data.isNeedDownloadApp)
                option.setLabel(data.getBaiduLogoUrl())
                option.setExtra(data.getBrandName())
                data.getHotId()
                option.setHotWord(data.getHotWord())

                val image = data.getImage()
                if (null != image) {
                    // The built string is not used.
                    TextDecoder.decode(byteArrayOf(), 63) + image
                }
                data.getScore()
                // Sets the display type from the type string. One string gives 5. Another gives 4
                // and uses the large image URLs, or the small ones when the large list is null or
                // empty. A third gives 3 and uses the thumbnail as the only tag. Any other string
                // gives 1 if it has image URLs and 0 if not.
                when (type) {
                    StringDecoder.decode(byteArrayOf(), 207) -> {
                        option.setType(5)
                    }

                    TextDecoder.decode(byteArrayOf(), 102) -> {
                        option.setTags(
                            if (!data.getImageUrls()
                                    .isNullOrEmpty()
                            ) data.getImageUrls() else data.getSmallImageUrls()
                        )
                        option.setType(4)
                    }

                    StringDecoder.decode(byteArrayOf(), 82) -> {
                        option.setType(3)
                        option.setTags(listOf<String?>(data.getThumbUrl()))
                    }

                    else -> {
                        // Example: an unmatched item with null imageUrls and two smallImageUrls
                        // falls back to the small list, so it gets two tags and type 1.
                        var images: List<String?>? = data.getImageUrls()
                        if (images.isNullOrEmpty()) {
                            images = data.getSmallImageUrls()
                        }
                        // A null list from both getters counts as size 0, which gives type 0 with
                        // null tags.
                        var imageSize = images?.size ?: 0
                        option.setTags(images)
                        option.setType(if (imageSize > 0) 1 else 0)
                    }
                }
                // Type 5 items get no holder. Every other item gets a CpuViewBinder bound to both
                // its SDK data and this Attachment.
                if (option.getType() != 5) {
                    option.setHolder(CpuViewBinder(data, option))
                }
                infos.add(option)
            }
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 20),
                TextDecoder.decode(byteArrayOf(), 175) + infos.size
            )
            // Success is code 0 with the kept items. The list can be empty if the enabled check
            // skipped every item.
            callback.accept(Response2(0, StringDecoder.decode(byteArrayOf(), 109), infos))
        }

        /**
         * The error is logged before the responded check, so an error that arrives after a success
         * still appears in the log but never reaches the callback.
         */
        override fun onAdError(message: String?, code: Int) {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 137),
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 118)).append(message)
                    .append(TextDecoder.decode(byteArrayOf(), 240)).append(code).toString()
            )
            if (!responded.compareAndSet(false, true)) {
                return
            }
            // The SDK's own error code is passed on unchanged. A null message is replaced by fixed
            // decoded text.
            callback.accept(Response2(code, if (null == message) StringDecoder.decode(byteArrayOf(), 137) else message))
        }

        override fun onLpCustomEventCallBack(map: HashMap<String?, Any?>?) {

        }

        override fun onVideoDownloadFailed() {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 89),
                TextDecoder.decode(byteArrayOf(), 122)
            )
        }

        override fun onVideoDownloadSuccess() {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 227),
                TextDecoder.decode(byteArrayOf(), 211)
            )
        }

        override fun onDisLikeAdClick(index: Int, reason: String?) {
            val title = StringDecoder.decode(byteArrayOf(), 147)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 176, builder, index)
            DefaultLogTag.instance.info(
                title,
                builder.append(StringDecoder.decode(byteArrayOf(), 124)).append(reason).toString()
            )
        }

        override fun onExitLp() {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 146),
                TextDecoder.decode(byteArrayOf(), 110)
            )
        }
    }

    /**
     * Links the SDK's status callbacks for one Attachment to the LifecycleListener configured for
     * its placement id.
     */
    class CpuStatusHandler(
        val context: Context,
        val placementId: String,
        val adData: Attachment,
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * Filled in as a Lazy by init. ConfigStore.getEntry runs only when value is read, which
         * happens only in onNotifyPerformance for the one matching event. A null entry turns the
         * forwarding calls into no-ops through the ?. operator.
         */
        val lazyListener: Lazy<LifecycleListener?>

        init {
            this.lazyListener = CoroutineUtils.lazy {
                ConfigStore.instance().getEntry(placementId)
            }
        }

        override fun onNotifyPerformance(event: String?) {
            // Only this one event string forwards anything. Type 4 items, the large-image type set
            // by CpuAdListener, call onPause with a new AdSlotConfig. All other types call onStart
            // with the Attachment.
            if (event == StringDecoder.decode(byteArrayOf(), 177)) {
                if (adData.getType() == 4) {
                    lazyListener.value?.onPause(
                        context,
                        AdSlotConfig(TextDecoder.decode(byteArrayOf(), 92))
                    )
                } else {
                    lazyListener.value?.onStart(context, adData)
                }
            }
            // Runs for every event, matching or not. A null event is written as the text "null".
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 178),
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 99)).append("$event")
                    .toString()
            )
        }

        /**
         * This callback and the ones after it only write a log line and change no state.
         */
        override fun onPrivacyLpClose() {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 96),
                TextDecoder.decode(byteArrayOf(), 100)
            )
        }

        override fun onPrivacyClick() {
            DefaultLogTag.instance.info(
                StringDecoder.decode(byteArrayOf(), 112),
                StringDecoder.decode(byteArrayOf(), 71)
            )
        }

        override fun onPermissionClose() {
            DefaultLogTag.instance.info(
                StringDecoder.decode(byteArrayOf(), 125),
                StringDecoder.decode(byteArrayOf(), 238)
            )
        }

        override fun onPermissionShow() {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 35),
                StringDecoder.decode(byteArrayOf(), 130)
            )
        }

        override fun onAdDownloadWindowShow() {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 233),
                TextDecoder.decode(byteArrayOf(), 131)
            )
        }

        override fun onAdStatusChanged(appStatus: String?, code: Int) {
            DefaultLogTag.instance.info(
                TextDecoder.decode(byteArrayOf(), 117),
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 248)).append(appStatus)
                    .append(TextDecoder.decode(byteArrayOf(), 151)).append(code)
                    .toString()
            )
        }

    }

}
