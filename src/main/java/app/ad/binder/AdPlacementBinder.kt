package app.ad.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.ads.model.AdPlacement
import app.ads.splash.impl.AdLoader
import app.ads.view.binder.ClassTypeHandler.AdRowHolder
import app.download.model.Callback2
import app.ui.state.host.StateHostFactory
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad row of a list shown in an activity: loads the placement's ad into the row and hands each status on. */
class AdPlacementBinder(
    private val activity: FragmentActivity,
    private val statusConsumer: Callback2<AdStatus>,
) : ItemViewBinder<AdPlacement, AdRowHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = AdRowHolder.create(parent)

    override fun onBindViewHolder(holder: AdRowHolder, item: AdPlacement) {
        if (item.holder != null) return
        item.holder = AdLoader.getInstance().loadAd(
            item.placementId,
            StateHostFactory.wrap(holder.container),
            activity,
            item.template,
            callback = Callback2 { result -> statusConsumer.accept(result.status) },
        )
    }
}
