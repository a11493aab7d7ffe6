/*
 * Turns a loaded native ad into an AdCard that a card host slot can display, and tracks when it is
 * shown and released. createHost fetches the NativeData for adParam and picks the text, link and
 * image fields. It chooses a material type from the render type, builds or wraps the ad's view,
 * sizes the card and keeps it behind a soft reference. onLayoutReady reports the first show once,
 * guarded by the shown flag, and takes this adapter out of the ad pool. release later reads that
 * same flag to decide whether the ad is marked closed or has its lock status reset.
 */
package ad.nativead.adapter

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import app.log2.LogUtil
import app.ads.splash.impl.LogLevel
import app.ad.feed.model.AdCard
import ad.mediation.config.AdSourceInfo
import app.storage.AppContext
import app.ad.config.AdHelper
import app.ad.mediation.nativead.host.callback.AdClickCallback
import ad.AdPoolManager
import app.widget.news.host.CardWidgetHost
import layout.UrlImageView
import app.sdk.core.manager.AdManager
import app.sdk.core.manager.AdSdk
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData
import androidx.lifecycle.LifecycleOwner as PlayerHost
import media.player.widget.CleanCardViews
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [NativeAdAdapter] — wraps a loaded [NativeData] as an [AdCard] so that a
 * [CardWidgetHost] slot can display it.
 */
class NativeAdAdapter(
    private val adSlot: AdSourceInfo,
    val adParam: ADParam,
) : CardWidgetHost() {

    /**
     * Log tag made of a fixed prefix followed by this slot's key, so log lines from different
     * slots can be told apart.
     */
    private val logTag = "${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 58)}${adSlot.key}]"
    val adId = adParam.id
    val ecpm = adParam.ecpm
    /**
     * Set once by onLayoutReady. release reads it to choose between closing the ad and resetting
     * its lock.
     */
    private val shown = AtomicBoolean(false)
    /**
     * Holds the built card softly, so the garbage collector may drop it under memory pressure.
     * When that happens, the next createHost builds a fresh card.
     */
    private var cachedView2: SoftReference<AdCard>? = null

    override fun createHost(
        context: Context,
        position: String,
        owner: PlayerHost?,
        callback: AdClickCallback?,
    ): AdCard {
        // While the soft reference still holds a card, that same card is returned. The new
        // context, position, owner and callback are then ignored.
        val cachedRef = cachedView2
        val cached = cachedRef?.get()
        if (cached != null) return cached

        val sdk = AdSdk.getInstance()
        val adParam = adParam
        // Missing native data is an error here: the host gets an exception instead of an empty
        // card.
        val data: NativeData = AdManager.getInstance().loadNativeData(adParam)
            ?: throw Exception(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 5))

        adParam.setPositionName(position)
        val adId: Int = adParam.id
        val title = data.o0ooO0Oo() ?: ""
        val description = data.o0OOOO00() ?: ""
        val link = data.O0o0o() ?: oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 199)
        // Uses a random entry of the image list. If the list is null or empty it falls back to the
        // icon URL, then to "". The logo then prefers the icon URL and falls back to that image
        // URL.
        val imageUrl = data.mImageList?.randomOrNull() ?: data.mIconUrl ?: ""
        val logoUrl = data.mIconUrl ?: imageUrl
        val logoBitmap = data.mLogoBitmap
        // Three specific render type values map to material types 1 to 3. Any other value,
        // including null, gives 4, which the sizing step below treats specially.
        val materialType = when (data.renderType) {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 199) -> 1
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 19) -> 2
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 171) -> 3
            else -> 4
        }
        // When the SDK data yields no ready-made view, one is built locally. Material type 3 gets
        // a player view that plays imageUrl as a media item; every other type gets an image view
        // loading imageUrl.
        val nativeViewAd = data.o00OoO0()
            ?: run {
                LogUtil.info(LogLevel.INFO, logTag,
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 37))
                when(materialType){
                    3 -> CleanCardViews(context).apply{
                        val mediaMetadata = MediaMetadata.Builder()
                            .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                            .build()
                        val item: UriMediaItem = UriMediaItem.Builder(Uri.parse(imageUrl))
                            .setMetadata(mediaMetadata)
                            .build()
                        val player = MediaPlayer(context)
                        setPlayer(player)
                        player.setMediaItem(item)
                        // 准备完成后开始播放
                        player.prepare().addListener({ player.play() }, Executors.newSingleThreadExecutor())
                        // Ties the player to the owner's lifecycle when an owner is given. Without
                        // an owner, nothing here observes the player's lifecycle.
                        owner?.lifecycle?.addObserver(MediaObserver(player))
                    }

                    else -> UrlImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        setImageUrl(imageUrl)
                    }
                }

            }
        var finalView: View = nativeViewAd
        val adSource = AdHelper.parseAdSource(adParam.getPlatformName())
        val extraPlatformName = adParam.extraMap?.get(
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 121)) ?: ""
        val targetAdSource = AdHelper.parseAdSource(extraPlatformName)
        val sourceLog = StringBuilder()
        oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.Oooo000(byteArrayOf(), 190, sourceLog, extraPlatformName)
        LogUtil.info(LogLevel.INFO, logTag, sourceLog
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 66)).append(targetAdSource)
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 107)).append(adSource)
            .toString())
        // An Android view can only have one parent, and addView fails on a view that already has
        // one. So the ad view's current parent is emptied first; this also removes any siblings it
        // had there.
        if ((adSource == AdSource.MTG || targetAdSource == AdSource.MTG)) {
            // 仅对MTG:广告做处理
            val container = RelativeLayout(AppContext.getContext())
            val widthTargetView: ViewGroup? = nativeViewAd.parent as? ViewGroup
            widthTargetView?.removeAllViews()
            container.addView(nativeViewAd)
            finalView = container
        }
        val card = AdCard(adId, title, description, finalView, materialType,
            data.mImageList, link, logoUrl, logoBitmap)
        var width = 0f;
        var height = 0f;
        (adParam.params[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 54)] as String?)?.let {
            width = it.toFloatOrNull() ?: 0f
        }
        (adParam.params[oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 226)] as String?)?.let {
            height = it.toFloatOrNull() ?: 0f
        }
        // Converts the dp sizes from params to pixels, rounding to nearest. For example, 360 dp at
        // density 2.625 gives 945 + 0.5, which truncates to 945. A missing or non-numeric value
        // gives 0.
        card.width = (width * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        card.height = (height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        val sizeLog = StringBuilder()
        oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.O000O(byteArrayOf(), 35, sizeLog, materialType)
        LogUtil.info(LogLevel.INFO, logTag, sizeLog
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 243)).append(width)
            .append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 151)).append(height)
            .toString())
        // For material type 4, layout params override the dp-derived size. If the view's own
        // params lack a positive width and height and it is a ViewGroup, the first child with both
        // positive is used. If none qualifies, the last child's params are used; with no children,
        // the view's own params remain.
        if (materialType == 4) {
            // 根据实际布局参数设置尺寸
            var lp: ViewGroup.LayoutParams? = finalView.layoutParams
            if((lp == null || lp.width <= 0 || lp.height <= 0) && finalView is ViewGroup) {
                val parent: ViewGroup = finalView
                val cnt = parent.childCount
                var i = 0
                while(i < cnt) {
                    lp = parent.getChildAt(i).layoutParams
                    if((lp != null && lp.width > 0 && lp.height > 0) || (i + 1) >= cnt){
                        break
                    }else{
                        i++
                    }
                }
            }
            if (lp != null) {
                LogUtil.info(LogLevel.INFO, logTag,
                    "${oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 24)}${lp.width}" +
                        "${oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 58)}${lp.height}")
                // Values are copied as they are, so a MATCH_PARENT or WRAP_CONTENT constant
                // replaces the pixel size computed above.
                card.width = lp.width
                card.height = lp.height
            }
        }
        card.containerViews = NativeAdBinder(data)
        card.clickListener =  BindClickListener(callback)
        // The card is cached only after it is fully built, so a cached card always carries its
        // size, binder and click listener.
        return card.also{
            cachedView2 = SoftReference(it)
        }
    }


    override fun getType(): String = adSlot.type

    override fun onLayoutReady(): Boolean {
        // compareAndSet lets only the first call report the show, even when calls are repeated or
        // concurrent. Every call still returns true.
        if (shown.compareAndSet(false, true)) {
            LogUtil.info(LogLevel.INFO, logTag, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 72))
            adParam.onSelfShow()
            adParam.onADShow() //上报
            // Drops this adapter from the pool list found under the slot's value, if that list
            // exists.
            AdPoolManager.getInstance().getListByPlacement(
                adSlot.value)?.remove(this)
        }
        return true
    }

    fun release() {
        cachedView = null
        // Clears this ad's entry in the SDK's id map.
        AdSdk.getInstance().getAdsById().put(adParam.id, null)
        // The soft cache and the ad's status change only when the slot passes checkAdAllowed. A
        // shown ad is marked closed; an unshown one gets lock status 0.
        if (AdHelper.checkAdAllowed(adSlot)) {
            cachedView2 = null
            LogUtil.info(LogLevel.INFO, logTag,
                "${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 50)}${shown.get()}")
            if (shown.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(0)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
