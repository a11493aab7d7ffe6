/*
 * Builds the Fragment for a tab, chosen by its type string, and wraps the outcome in a Response
 * for a suspending caller. The type lookup picks one of two builders: an ad-backed tab, and a
 * short-video tab that needs a ViewMapper activity. Both run the same NetConfigHelper gates in the
 * same order before building anything. Each branch only yields a Flowable, which may already be an
 * error; the awaiting step at the end subscribes to it and turns a fragment, an empty stream or
 * any thrown error into code 0 or code 1.
 */
package app.ui.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.adconfig.AdConfig
import app.adconfig.AdRequest
import app.base.log.AppLog
import app.base.status.AdStatus
import app.base.viewmodel.BaseViewModel
import app.core.NetConfigHelper
import app.core.region.AppRegionHelper
import app.download.model.Response
import app.di.mmkv.AppComponentHolder as ComponentHolder
import app.fragment.route.ViewMapper
import app.crypto.StringCipher as StringDecoder
import app.tabs.TabHelper
import app.fragment.route.KuaiShouVideoMapper
import app.tabs.loader.ViewItem
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull

class TabContainerViewModel : BaseViewModel() {

    companion object {
        init {
            // Runs once, when the companion object is initialized on first use of the class,
            // before any call to loadDataSync; the returned value is not kept.
            StringDecoder.decode(byteArrayOf(), 124)
        }
    }

    suspend fun loadDataSync(
        activity: FragmentActivity,
        type: String
    ): Response<Fragment> {
        // An unknown type returns code 1 at once, without building a loader or running any gate.
        val item = TabHelper.findItemByType(type) ?: return Response(
            code = 1,
            message = app.adconfig.decodeAES(byteArrayOf(), 8)
        )
        // Every branch below evaluates to a Flowable rather than throwing, so each failure is
        // deferred until the stream is awaited further down and is then handled by the same catch.
        val loader: Flowable<Fragment> = when (item.type) {
            StringDecoder.decode(byteArrayOf(), 244) -> {
                when {
                    // The region check comes first, so no ViewItem is built and no config gate
                    // runs for a blocked region.
                    AppRegionHelper.isBlockRegion() -> {
                        Flowable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 135)))
                    }

                    else -> {
                        val bind = ViewItem(item, activity, true, false)
                        when {
                            // A params type that is non-empty and differs from the expected value
                            // rejects the tab before any config gate runs; a null or empty type
                            // passes through.
                            bind.params != null && !bind.params.type.isNullOrEmpty() && bind.params.type != app.adconfig.decodeAES(
                                byteArrayOf(),
                                37
                            ) -> {
                                AppLog.e(
                                    StringDecoder.decode(byteArrayOf(), 118) + bind.params.type + ""
                                )
                                // the message bytes are unmasked in place, each one XORed with its predecessor
                                val bs = byteArrayOf()
                                // Walking from the top index down means each byte is combined with
                                // its predecessor while that predecessor is still masked; index 0
                                // is handled after the loop with a fixed value.
                                for (i in 29 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 80).toByte()
                                Flowable.error(IllegalStateException(String(bs, Charsets.UTF_8)))
                            }

                            // The three gates are tried in order: filterConfig, then isReady, then
                            // regionConfig. The first one that returns true triggers its matching
                            // request or init call, logs a detail string and fails with
                            // AdStatus.limitMessage(); only when all three return false is the ad
                            // path reached.
                            NetConfigHelper.filterConfig(ComponentHolder.baseAppComponent.config()) -> {
                                NetConfigHelper.requestConfig(13)
                                AppLog.e(
                                    app.adconfig.decodeAES(byteArrayOf(), 242) + AdStatus.configDetail()
                                )
                                Flowable.error(IllegalStateException(AdStatus.limitMessage()))
                            }

                            NetConfigHelper.isReady() -> {
                                NetConfigHelper.init(13)
                                AppLog.e(
                                    app.adconfig.decodeAES(byteArrayOf(), 17) + AdStatus.readyDetail()
                                )
                                Flowable.error(IllegalStateException(AdStatus.limitMessage()))
                            }

                            NetConfigHelper.regionConfig() -> {
                                NetConfigHelper.requestRegion(13)
                                AppLog.e(
                                    StringDecoder.decode(byteArrayOf(), 105) + AdStatus.regionDetail()
                                )
                                Flowable.error(IllegalStateException(AdStatus.limitMessage()))
                            }

                            else -> {
                                val ad = bind.ad
                                when {
                                    // An ad is used only when its adUnit is non-empty. Remote ads
                                    // load through a RemoteLoader built from an AdRequest, and all
                                    // other ads use the bind's fragment loader; the result is cast
                                    // to Flowable<Fragment> unchecked.
                                    ad != null && !ad.adUnit.isNullOrEmpty() -> {
                                        (if (ad.isRemote()) {
                                            ViewItem.RemoteLoader(bind.owner, AdRequest(ad), bind.immediate).load()
                                        } else if (ad.isPreload()) {
                                            bind.createFragmentLoader(ad, bind.immediate)
                                        } else {
                                            bind.createFragmentLoader(ad, bind.immediate)
                                        }) as Flowable<Fragment>
                                    }

                                    // Without a usable ad, the tab can still be built from params
                                    // that carry a URL or a matching type, using a new AdConfig
                                    // whose only field set here is a fixed ad id.
                                    bind.params != null && (!bind.params.url.isNullOrEmpty() || bind.params.type == app.adconfig.decodeAES(
                                        byteArrayOf(),
                                        253
                                    )) -> {
                                        AppLog.i(StringDecoder.decode(byteArrayOf(), 174))
                                        val adConfig = AdConfig()
                                        adConfig.setAdId(StringDecoder.decode(byteArrayOf(), 112))
                                        bind.createFragmentLoader(adConfig, bind.immediate)
                                    }

                                    else -> {
                                        // When ad is null, the template renders ad?.adUnit as the
                                        // text null, so the message ends in "null]".
                                        Flowable.error(
                                            IllegalStateException(
                                                "${StringDecoder.decode(byteArrayOf(), 125)}${ad?.adUnit}]"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            StringDecoder.decode(byteArrayOf(), 169) -> {

                // The video path needs the activity to implement ViewMapper; any other activity
                // fails at once with a fixed message.
                when (activity) {
                    is ViewMapper -> {
                        val mapper = KuaiShouVideoMapper(activity, item)
                        val callback = mapper.callback
                        when {
                            callback == null -> {
                                AppLog.e(StringDecoder.decode(byteArrayOf(), 31))
                                // the message bytes are unmasked in place, each one XORed with its predecessor
                                val bs = byteArrayOf()
                                for (i in 29 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 80).toByte()
                                val exception = NullPointerException(String(bs, Charsets.UTF_8))
                                Flowable.error(exception)
                            }

                            // callback is smart-cast to non-null here because the previous branch
                            // caught null, so callback.type can be read safely.
                            callback.type != StringDecoder.decode(byteArrayOf(), 103) -> {
                                AppLog.e(
                                    app.adconfig.decodeAES(byteArrayOf(), 40) + callback.type + ""
                                )
                                // the message bytes are unmasked in place, each one XORed with its predecessor
                                val bs = byteArrayOf()
                                for (i in 29 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 80).toByte()
                                val exception = IllegalStateException(String(bs, Charsets.UTF_8))
                                Flowable.error(exception)
                            }

                            // These are the same three gates, in the same order, as in the ad
                            // branch, but they pass 4 instead of 13 to the request and init calls.
                            NetConfigHelper.filterConfig(ComponentHolder.baseAppComponent.config()) -> {
                                NetConfigHelper.requestConfig(4)
                                AppLog.e(
                                    app.adconfig.decodeAES(byteArrayOf(), 230) + AdStatus.configDetail()
                                )
                                Flowable.error(IllegalStateException(AdStatus.limitMessage()))
                            }

                            NetConfigHelper.isReady() -> {
                                NetConfigHelper.init(4)
                                AppLog.e(
                                    StringDecoder.decode(byteArrayOf(), 3) + AdStatus.readyDetail()
                                )
                                Flowable.error(IllegalStateException(AdStatus.limitMessage()))
                            }

                            NetConfigHelper.regionConfig() -> {
                                NetConfigHelper.requestRegion(4)
                                AppLog.e(
                                    app.adconfig.decodeAES(byteArrayOf(), 149) + AdStatus.regionDetail()
                                )
                                Flowable.error(IllegalStateException(AdStatus.limitMessage()))
                            }

                            else -> {
                                // The as? cast yields null both when navigation returns nothing
                                // and when it returns an object that is not a KuaiShouVideo; both
                                // cases end in the error below.
                                val video = ARouter.getInstance()
                                    .build(StringDecoder.decode(byteArrayOf(), 110))
                                    .navigation() as? KuaiShouVideo
                                if (video == null) {
                                    val exception = IllegalStateException(app.adconfig.decodeAES(byteArrayOf(), 193))
                                    Flowable.error(exception)
                                } else {
                                    // observeOn moves both map steps onto the mapper config's
                                    // scheduler, so createVideoPage and the fragment lookup run
                                    // there and not on the awaiting coroutine's thread.
                                    Flowable.just(callback)
                                        .observeOn(mapper.config.scheduler())
                                        .map { mapper.createVideoPage(video, it) }
                                        .map { page -> page.fragment }
                                }
                            }
                        }
                    }

                    else -> {
                        val exception = IllegalStateException(StringDecoder.decode(byteArrayOf(), 128))
                        Flowable.error(exception)
                    }
                }
            }

            else -> {
                // Any type that matches neither known value ends here as an error stream.
                val exception = IllegalStateException(StringDecoder.decode(byteArrayOf(), 31))
                Flowable.error(exception)
            }
        }
        return try {
            // awaitFirstOrNull subscribes to the loader, suspends until its first item, and
            // returns null if the stream completes without emitting.
            val fragment: Fragment? =
                loader.awaitFirstOrNull()
            when {
                // A stream that completes with no fragment is reported as code 1, with a message
                // different from the catch branch's.
                fragment == null -> {
                    Response<Fragment>(
                        code = 1,
                        message = StringDecoder.decode(byteArrayOf(), 170)
                    )
                }

                else -> {
                    // Code 0 is the only result that carries a fragment in data.
                    Response<Fragment>(
                        code = 0,
                        message = StringDecoder.decode(byteArrayOf(), 109),
                        data = fragment
                    )
                }
            }

        } catch (e: Throwable) {
            // Every Flowable.error built above lands here, so its specific message reaches only
            // the printed stack trace, and the caller always sees the same fixed code 1 message.
            e.printStackTrace()
            Response<Fragment>(
                code = 1,
                message = StringDecoder.decode(byteArrayOf(), 209)
            )
        }
    }
}
