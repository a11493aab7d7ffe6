/*
 * Builds a collapsible card for one junk group, with two vertical lists. The first list shows
 * `Options` rows through `junkAdapter`, and the second shows `Setting` rows through `itemAdapter`,
 * each with a one-pixel-high divider. `createView` has to run before anything else, because it
 * sets up `binding` and both adapters, and the `expanded` observer and `updateSelection` use them.
 * Tapping the toggle flips `expanded`, which hides or shows the first list and swaps the arrow.
 * `updateSelection` writes a state into the `Setting` rows whose type matches.
 */
package app.clean.junk.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clean.base.util.getResources2
import app.clean.download.model.ItemState
import app.cleanup.adapter.JunkClassifyAdapter
import app.cleanup.adapter.MenuItemAdapter
import app.config.model.Options
import app.config.model.Setting
import app.config.model.UrlParts
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import cn.umvandroiduq.ptctsalloy.R.drawable as ResourceIds
import app.clean.res.databinding.CleanCardViews
import app.di.mmkv.baseAppComponent
import app.core.common.android.base.widget.decoration.DividerDrawable
import app.support.invoke.stubs.CallStubs
import kotlin.properties.Delegates
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import oOOo0.oO000o0o.O0o0o
import androidx.databinding.DataBindingUtil
import com.drakeet.multitype.MultiTypeAdapter

class JunkGroupView(
    context: Context,
    var onHeaderClick: () -> Unit,
    var onSelectionChanged: (Boolean, Options) -> Unit,
    var onItemClicked: (Setting) -> Unit
) : BaseItemView<Any>(context) {
    lateinit var binding: CleanCardViews
    lateinit var junkAdapter: MultiTypeAdapter
    lateinit var itemAdapter: MultiTypeAdapter
    var groupType = 0
    lateinit var header: UrlParts
    var items = ArrayList<Options>()

    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.cleanup_tx_junk_container, null, false
        )
        this.view = view
        // `-1` and `-2` are `MATCH_PARENT` and `WRAP_CONTENT`, so the card fills the parent's
        // width and wraps its content's height.
        val layoutParams = RelativeLayout.LayoutParams(-1, -2)
        view.layoutParams = layoutParams

        // `bind` gives null when the layout is not a data-binding layout, so `!!` throws here in
        // that case.
        binding = DataBindingUtil.bind<CleanCardViews>(view)!!

        junkAdapter = MultiTypeAdapter()
        itemAdapter = MultiTypeAdapter()
        val classifyAdapter = JunkClassifyAdapter()
        classifyAdapter.itemClickListener = ItemCheckListener(this)
        // Only `Options` is registered on `junkAdapter`, so rows of any other class cannot be
        // shown in that list.
        junkAdapter.register(Options::class, classifyAdapter)
        val menuItemAdapter = MenuItemAdapter()
        menuItemAdapter.itemClickListener = ItemClickListener(this)
        itemAdapter.register(Setting::class, menuItemAdapter)

        setupRecyclerView(binding.CleanupBinding, junkAdapter)
        setupRecyclerView(binding.itemList, itemAdapter)

        // `expanded` starts true, so the first tap collapses the list.
        binding.expandToggle.setOnClickListener {
            expanded = !expanded
        }

        binding.actionText.setOnClickListener {
            onHeaderClick.invoke()
        }

        binding.actionText.text = O0o0o.oOoo0oOO(byteArrayOf(), 178)
        // Drawn at half opacity.
        binding.actionText.alpha = 0.5F
        CallStubs.textViewCall(byteArrayOf(), 190, binding.actionText, false)
        return view
    }
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: MultiTypeAdapter) {
        val layoutManager = LinearLayoutManager(recyclerView.context)
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        recyclerView.layoutManager = layoutManager
        val divider = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        val resources = baseAppComponent.application().resources
        // one dp in pixels, rounded
        val size = (CallStubs.resourcesCall(byteArrayOf(), 43, resources).density * 1.0F + 0.5F).toInt()
        val drawable = DividerDrawable(size)
        // Density comes from the application's resources, but the divider image comes from
        // `getResources2()`.
        drawable.drawable = ResourcesCompat.getDrawable(getResources2(), ResourceIds.cleanup_divider, null)
        divider.setDrawable(drawable)
        recyclerView.addItemDecoration(divider)
        recyclerView.adapter = adapter
    }
    // shows or hides the junk list and flips the arrow
    private var expanded: Boolean by Delegates.observable(true) { _, _, newValue ->
        if (newValue) {
            binding.CleanFragmentHost.setBackgroundResource(DrawableRes.cleanup_icon_arrow_down)
            binding.CleanupBinding.visibility = View.VISIBLE
        } else {
            binding.CleanFragmentHost.setBackgroundResource(DrawableRes.cleanup_icon_arrow_up)
            binding.CleanupBinding.visibility = View.GONE
        }
    }
    @Suppress("UNCHECKED_CAST")
    fun updateSelection(type: Int, state: ItemState) {
        // The unchecked cast requires `itemAdapter` to hold only `Setting` items, which is the
        // only class registered on it.
        for (item in itemAdapter.items as Iterable<Setting>) {
            if (type == item.type) {
                item.extra = state
            }
        }
        // Refreshes the whole list even when no item's type matched.
        itemAdapter.notifyDataSetChanged()
    }
}
