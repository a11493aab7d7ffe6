/*
 * Binds an ad card's layout for StateView. inflateLayout inflates the AdProvider binding and keeps
 * it, and the create*View overrides then return the container, title, subtitle and action views
 * from it, so inflateLayout must run first.
 */
package app.ads.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.ad.feed.model.AdCard
import app.ui.state.view.StateView
import app.camera.face.compress.databinding.AdProvider

/// 类说明：瀑布流广告 - ViewHolder
class WaterfallAdViewHolder(width: Int, height: Int)
    : StateView() {

    /**
     * Reading this before inflateLayout throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AdProvider

    override fun inflateLayout(context: Context, parent: ViewGroup, data: AdCard): View =
        AdProvider.inflate(LayoutInflater.from(context), parent, false).also { binding = it }.root

    // 用于进行内部控件id绑定

    override fun createContainerView(): ViewGroup = binding.container
    override fun createTitleView(): TextView = binding.titleView
    override fun createSubtitleView(): TextView? = binding.subtitleView
    override fun createActionView(): View? = binding.actionView
}
