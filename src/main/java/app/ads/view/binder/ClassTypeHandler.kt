package app.ads.view.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdPlacement
import app.ads.splash.impl.AdLoader
import app.download.model.Callback2
import app.feed.FeedAdapterOwner
import app.ui.state.host.StateHostFactory
import com.drakeet.multitype.ItemViewBinder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad row of a list: loads the placement's ad into the row; a row whose ad fails is taken out of the list. */
class ClassTypeHandler(
    private val host: Fragment,
    private val owner: FeedAdapterOwner,
) : ItemViewBinder<AdPlacement, ClassTypeHandler.AdRowHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = AdRowHolder.create(parent)

    override fun onBindViewHolder(holder: AdRowHolder, item: AdPlacement) {
        if (item.holder != null) return
        item.holder = AdLoader.getInstance().loadAd(
            item.placementId,
            StateHostFactory.wrap(holder.container),
            host.viewLifecycleOwner,
            item.template,
            callback = Callback2 { result -> if (result.status == AdStatus.ERROR) owner.remove(item) },
        )
    }

    class AdRowHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
        companion object {
            /** A row as wide as the list that the ad fills. */
            fun create(parent: ViewGroup): AdRowHolder {
                val container = FrameLayout(parent.context)
                container.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return AdRowHolder(container)
            }
        }
    }
}
