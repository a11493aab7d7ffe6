/*
 * Shows ScenesLandingBase items as guide cards from scenes_item_landing_guide. Each holder
 * registers throttled clicks on the whole row and on its button once, at creation. Both report to
 * the adapter's itemClickListener with the layout position and the item at that position in the
 * owning adapter's items; bindData fills the icon from the item and the texts from its state.
 */
package app.ui.adapter.junkdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.scenes.LandingGuideBinding
import app.route.nav.setThrottledClickAction
import app.scenes.landing.ScenesLandingBase
import app.ui.databinding.base.BaseAdapter2

internal class LandingGuideItemDelegate : BaseAdapter2<ScenesLandingBase>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.scenes_item_landing_guide, group, false)
        return LandingGuideHolder(view)
    }

    inner class LandingGuideHolder(view: View) : BaseViewHolder2<ScenesLandingBase>(view) {

        init {
            // The listener is read at click time, so one set after holders exist still gets
            // clicks, and the item at the current layoutPosition must be a ScenesLandingBase or
            // the cast throws.
            setThrottledClickAction(view){ v ->itemClickListener?.let { listener-> val position = layoutPosition;listener.onItemClick(v, position, this@LandingGuideItemDelegate.adapter.items[position] as ScenesLandingBase) } }
            setThrottledClickAction((binding as LandingGuideBinding).button){ v ->itemClickListener?.let { listener-> val position = layoutPosition;listener.onItemClick(v, position, this@LandingGuideItemDelegate.adapter.items[position] as ScenesLandingBase) } }
        }

        /**
         * All four views are overwritten on each bind, so a recycled card shows no stale content.
         */
        override   fun bindData(  item: ScenesLandingBase) {
            (binding as LandingGuideBinding).icon.setImageResource(item.guideIconRes)
            (binding as LandingGuideBinding).button.text = item.state.buttonText
            (binding as LandingGuideBinding).descText.text = item.state.description
            (binding as LandingGuideBinding).titleText.text = item.state.title
        }
    }
}
