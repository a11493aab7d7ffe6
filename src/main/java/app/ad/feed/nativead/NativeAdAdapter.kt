/*
 * Supplies the list delegate that inflates native ad rows and binds each AdPlacement item to a
 * native ad. On the first bind of a placement it asks AdLoader to load an ad into the row's
 * wrapped container, with a NativeAdConsumer forwarding each result status to statusFlow. It then
 * stores the returned handle on the placement, and later binds reuse that handle to render into
 * the recycled row.
 */
package app.ad.feed.nativead

import adkit.host.AdRenderHost
import adkit.render.template.DefaultNativeTemplate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.feed.AdLayouts
import cn.umvandroiduq.ptctsalloy.R.id as AdResourceIds
import app.ads.model.AdPlacement
import app.download.model.Callback2
import app.ads.splash.impl.AdLoader
import app.ui.state.host.ViewGroupStateHost
import app.ad.sdk.loader.core.state.wrap
import app.list.binder.ItemViewDelegate
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class NativeAdAdapter(
        val adBinder: AdRenderHost,
        val statusFlow: Callback2<AdStatus>
) : ItemViewDelegate() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
    return NativeAdViewHolder(
        inflater.inflate(
                AdLayouts.ad_item_native_ad, parent, false
        )
      )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
    val holder = holder as NativeAdViewHolder
    val adPlacement = item as AdPlacement

    // The handle cached on the placement decides between loading and reusing, so a placement
    // scrolled back into view is not loaded again.
    val existing = adPlacement.holder
    if (existing == null) {

      val bindData = AdLoader.getInstance().loadNative(
        placementId = adPlacement.placementId,
        hostBinder = holder.adBinder,
        renderer = adBinder,
        template = adPlacement.template ?: DefaultNativeTemplate(),
        consumer = NativeAdConsumer<Any?>(this),
      )
      adPlacement.holder = bindData

    } else {
      existing.consume(holder.adBinder, adPlacement.template ?: DefaultNativeTemplate())
    }

  }

  class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val adBinder : ViewGroupStateHost
    val adContainer: FrameLayout
    init {
      adContainer = view.findViewById(AdResourceIds.item_ad_layout)
      // The container is wrapped once per view holder, so every bind of this row renders into the
      // same state host.
      adBinder = wrap(adContainer)
    }
  }
}
