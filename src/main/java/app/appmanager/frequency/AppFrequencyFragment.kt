/*
 * Shows the app selection from an activity-scoped DownloadState in a RecyclerView, and keeps that
 * list sorted and filtered. Each emission of selectedIds builds a new AppManagerAdapter over that
 * set and caches it in pageCache under key 1. pageStatesFlow entries 1 and 2 trigger refreshList,
 * which re-sorts the set in place. viewModel must be set in onCreate before onActivityCreated
 * runs, and adapter exists only after the first selectedIds emission, so refreshList and
 * submitApps throw if they are called earlier.
 */
package app.appmanager.frequency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tools.cleaner.cleanup.R
import app.cleanup.appmanager.AppManagerAdapter
import app.cache.state.DownloadState
import app.data.FileInfo
import app.session.SessionStore

class AppFrequencyFragment : Fragment() {

    private var recyclerView: RecyclerView? = null

    /**
     * Starts empty and is replaced by the value of selectedIds on every emission; refreshList
     * sorts whichever set it holds at that time.
     */
    private var appItems: MutableSet<FileInfo> = mutableSetOf()
    private lateinit var adapter: AppManagerAdapter
    lateinit var viewModel: DownloadState


    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        // Each emission builds a new adapter, so the RecyclerView, pageCache key 1 and the
        // listener are rebound to the newest one.
        viewModel.selectedIds.observe(this.viewLifecycleOwner, Observer {
            // The !! throws if selectedIds emits while its value is null.
            appItems = viewModel.selectedIds.value!!
            recyclerView = view?.findViewById(R.id.rv_appList)

            // 2. 初始化 Adapter
            adapter = AppManagerAdapter(appItems, requireActivity(), false)
            // TabClickListener reads key 1 when this fragment is the current page, so a tab click
            // acts on this adapter.
            viewModel.pageCache.put(1, adapter)
            recyclerView?.layoutManager = LinearLayoutManager(requireContext())

            // 3. 绑定适配器到 RecyclerView
            recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setListener(object: AppManagerAdapter.OnItemCheckedListener{
                override fun onItemChecked(position: Int) {
                }
            })
        })
        viewModel.pageStatesFlow.observe(this.viewLifecycleOwner, Observer {
            // Keys 1 and 2 are checked independently, so when both are true the list is sorted
            // twice and the key 2 sort sets the final order.
            if (viewModel.pageStatesFlow.value?.get(1) == true){
                refreshList(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 72))
            }
            if (viewModel.pageStatesFlow.value?.get(2) == true){
                refreshList(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 162))
            }
        })

    }

    /**
     * Re-sorts appItems in place: it writes a sorted copy back into the cleared set, then tells
     * the adapter to redraw everything. Nothing happens when the set is empty or when values
     * matches neither string from oOoo0oOO.
     */
    private fun refreshList(values: String) {
        if (appItems.isNotEmpty()) {
            when (values){
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 252) -> {
                    var appItems2: MutableList<FileInfo> = ArrayList<FileInfo>()
                    appItems2 = appItems.sortedWith(
                        ItemNameComparator()
                    ) as MutableList<FileInfo>
                    // Clearing and refilling the same set, instead of assigning a new one, keeps
                    // any existing reference to appItems pointing at the sorted contents.
                    appItems.clear()
                    appItems.addAll(appItems2)
                    adapter.notifyDataSetChanged()
                }
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 156) -> {
                    var appItems2: MutableList<FileInfo> = ArrayList<FileInfo>()
                    appItems2 = appItems.sortedWith(
                        DescendingComparator<FileInfo>()
                    ) as MutableList<FileInfo>
                    appItems.clear()
                    appItems.addAll(appItems2)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Records a session key, gives the new apps to the current adapter and replaces its listener
     * with one that ignores checks; the adapter must already exist.
     */
    fun submitApps(apps: Set<FileInfo>) {
        val sessionKey = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 194)
        SessionStore.storeKey(sessionKey)
        adapter.updateData(apps)
        adapter.setListener(object : AppManagerAdapter.OnItemCheckedListener {
            override fun onItemChecked(position: Int) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lookups use !!, so onCreate throws if the activity layout lacks any of these
        // views.
        val etSearch = activity?.findViewById<EditText>(R.id.search)!!
        val titleView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        val button = activity?.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // A ViewModelProvider scoped to the activity returns the same DownloadState instance to
        // every fragment of that activity that asks for this class.
        viewModel = ViewModelProvider(requireActivity()).get(DownloadState::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.cleanup_item_app_manager_page_use_frequency,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()

        // Removing the old observers first stops each resume from adding another
        // SearchFilterObserver.
        viewModel.filteredApps.removeObservers(viewLifecycleOwner)
        viewModel.filteredApps.observe(viewLifecycleOwner,SearchFilterObserver(this))
    }


}
