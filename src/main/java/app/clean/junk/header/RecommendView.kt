/*
 * Builds the recommendation list by inflating its layout, binding it, and setting up a vertical
 * RecyclerView. Its adapter draws each ScenesLandingBase with a guide-item delegate whose taps go
 * to RecommendItemClickListener. createView runs from the base class constructor, so binding and
 * adapter are already set before bindData can be called.
 */
package app.clean.junk.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.scenes.landing.ScenesLandingBase
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.ui.adapter.CleanAdapter
import app.ui.adapter.junkdetail.LandingGuideItemDelegate
import app.ui.databinding.RecommendListBinding
import common.binding.BindingUtils

class RecommendView(mContext: Context) : BaseItemView<List<ScenesLandingBase>>(mContext) {

    lateinit var binding: RecommendListBinding
    lateinit var adapter: CleanAdapter

    override fun createView(context: Context): View {
        val root = LayoutInflater.from(context).inflate(LayoutIds.cleanup_tx_reconmend, null, false) as View
        setView(root)
        // The !! fails when the root has no binding, and the cast fails when the binding is of
        // another type.
        binding = BindingUtils.bind(root)!! as RecommendListBinding
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        root.layoutParams = params
        binding.recyclerView.also {
            adapter = CleanAdapter().apply {
                register(ScenesLandingBase::class, LandingGuideItemDelegate().apply {
                    itemClickListener = RecommendItemClickListener(this@RecommendView)
                })
            }
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            it.adapter = adapter
        }
        return view
    }

    fun bindData(mContext: Context, data: List<ScenesLandingBase>) {
        // Hands the list to the adapter, then redraws every row; the context argument is unused.
        adapter.setItems(data)
        adapter.notifyDataSetChanged()
    }
}
