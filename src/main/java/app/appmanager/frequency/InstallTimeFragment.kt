/*
 * Shows a list of app entries in a RecyclerView and keeps it in step with a DownloadState view
 * model shared with the host activity. Each time the view model's selectedIds changes, the
 * fragment takes that set, builds a new adapter over it and publishes the adapter in pageCache.
 * Flags 5 and 6 in pageStatesFlow trigger a sort by name. A broadcast receiver, registered on the
 * first onStart and unregistered in onDestroy, drops entries that match the intent data and
 * refreshes the list. viewModel and adapter are lateinit, so the observers in onActivityCreated
 * must run before sorting, submitting or the receiver touch them.
 */
package app.appmanager.frequency

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scenes.cleanup.main.R
import app.cleanup.appmanager.AppManagerAdapter
import app.cache.state.DownloadState
import app.data.FileInfo
import app.session.SessionStore
import app.crypto.StringCipher as ByteStringDecoder
import ch.core.chw.BaseReceiver
import app.crypto.StringCipher

class InstallTimeFragment : Fragment() {
    private lateinit var packageReceiver: PackageChangeReceiver
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: AppManagerAdapter
    private lateinit var viewModel: DownloadState
    /**
     * The observer replaces this with the view model's current set rather than merging, so sorting
     * and removal act on that same set object.
     */
    private var installedApps: MutableSet<FileInfo> = mutableSetOf()
    /**
     * Sorts by name in the direction chosen by order. The set is cleared and refilled from the
     * sorted list so that an order-preserving set iterates in sorted order, and the adapter then
     * gets the same set. An order that matches neither branch leaves both untouched.
     */
    private fun sortApps(order: String) {
        if (installedApps.isNotEmpty()) { // Ensure we don't try to sort an empty set
            when (order) {
                StringCipher.StringDecoder.decode(byteArrayOf(), 254) -> {
                    val sortedArray = installedApps
                        .sortedWith(DescendingNameComparator<FileInfo>()) as MutableList<FileInfo>
                    installedApps.clear()
                    installedApps.addAll(sortedArray)
                    adapter.updateData(installedApps)
                }
                ByteStringDecoder.decode(byteArrayOf(), 90) -> {
                    val sortedArray = installedApps
                        .sortedWith(AscendingNameComparator<FileInfo>()) as MutableList<FileInfo>
                    installedApps.clear()
                    installedApps.addAll(sortedArray)
                    adapter.updateData(installedApps)
                }
            }
        }
    }
    /**
     * Uses the same clear-and-refill pattern with the field comparators, but it never updates the
     * adapter, so callers show the result through submitApps.
     */
    private fun sortSet(installedApps:MutableSet<FileInfo>, order: String) {
        if (installedApps.isNotEmpty()) { // Ensure we don't try to sort an empty set
            when (order) {
                ByteStringDecoder.decode(byteArrayOf(), 234) -> {
                    val sortedArray = installedApps
                        .sortedWith(ReversedFieldComparator()) as MutableList<FileInfo>
                    installedApps.clear()
                    installedApps.addAll(sortedArray)
                }
                ByteStringDecoder.decode(byteArrayOf(), 255) -> {
                    val sortedArray = installedApps
                        .sortedWith(FieldComparator()) as MutableList<FileInfo>
                    installedApps.clear()
                    installedApps.addAll(sortedArray)
                }
            }
        }
    }
    /**
     * Stores a session key, then gives the set to the adapter. It also replaces the
     * NoOpIndexListener2 that was set when the adapter was built with a FallbackIntCallback.
     */
    private fun submitApps(installedApps:MutableSet<FileInfo>){
        SessionStore.storeKey(ByteStringDecoder.decode(byteArrayOf(), 194))
        adapter.updateData(installedApps)
        adapter.setListener(FallbackIntCallback())
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(DownloadState::class.java)
        // Runs on every emission and builds a new adapter each time. The !! throws if the LiveData
        // holds null when the change is delivered.
        viewModel.selectedIds.observe(viewLifecycleOwner, object : Observer<Set<FileInfo>> {
            override fun onChanged(selected: Set<FileInfo>) {
                installedApps =
                    getViewModel(this@InstallTimeFragment).selectedIds.value!!
                // If the fragment has no view, recyclerView becomes null and the ?. calls below do
                // nothing.
                recyclerView = view?.findViewById(R.id.rv_appList)

                adapter =  AppManagerAdapter(
                    installedApps,
                    requireActivity(),
                    withSize = true
                )
                // The adapter is shared with the activity under page key 3
                viewModel.pageCache[3] = this@InstallTimeFragment.adapter
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())

                recyclerView?.adapter = adapter
                adapter.setListener(NoOpIndexListener2())
            }
        })
        // Keys 5 and 6 are checked independently. If both are true, both sorts run in turn and the
        // second one decides the final order.
        viewModel.pageStatesFlow.observe(viewLifecycleOwner,  object : Observer<Map<Int, Boolean>>{
            override fun onChanged(t: Map<Int,Boolean>) {
                if (getViewModel(this@InstallTimeFragment).pageStatesFlow.value?.get(5) == true) {
                    sortApps(
                        StringCipher.StringDecoder.decode(byteArrayOf(), 61)
                    )
                }
                if (getViewModel(this@InstallTimeFragment).pageStatesFlow.value?.get(6) == true) {
                    sortApps(
                        ByteStringDecoder.decode(byteArrayOf(), 251)
                    )
                }
            }
        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = getActivity()
        val searchInput = activity?.findViewById<EditText>(R.id.search)!!
        val textView = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }
    override fun onDestroy() {
        requireContext().unregisterReceiver(packageReceiver)
        super.onDestroy()
    }
    override fun onStart() {
        super.onStart()
        // one receiver from the first start until onDestroy unregisters it
        if (::packageReceiver.isInitialized) return
        packageReceiver = PackageChangeReceiver()

        // An intent that carries data matches only a filter that lists its scheme, so
        // addDataScheme is needed for data-carrying broadcasts to reach the receiver.
        val packageFilter = IntentFilter().apply {
            addAction(StringCipher.StringDecoder.decode(byteArrayOf(), 239))
            addAction(StringCipher.StringDecoder.decode(byteArrayOf(), 142))
            addDataScheme(StringCipher.StringDecoder.decode(byteArrayOf(), 47))
        }
        requireContext().registerReceiver(packageReceiver, packageFilter)
    }
    inner class PackageChangeReceiver : BaseReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)

            if (intent == null) return

            when (intent.action) {
                // Only this one action is handled. The other registered action reaches onReceive
                // but changes nothing.
                ByteStringDecoder.decode(byteArrayOf(), 100) -> {
                    val packageName = intent.dataString
                    // The intent data carries a prefix in front of the stored path
                    installedApps.removeIf {
                        StringCipher.StringDecoder.decode(
                            byteArrayOf(),
                            229
                        ) + it.path == packageName
                    }
                    // For example, an entry whose path is "x" is removed when dataString equals
                    // the decoded prefix followed by "x".
                    adapter.updateData(installedApps)
                    // pageCache[3] normally holds this same adapter, so this notifies it again. If
                    // key 3 is absent, nothing happens.
                    getViewModel(this@InstallTimeFragment).pageCache[3]?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()

        // Removing the old observer first keeps each resume from adding another
        // QueryFilterObserver.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, QueryFilterObserver((this)))

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Reading the lateinit field throws if onActivityCreated has not yet assigned it.
     */
    private fun getViewModel(fragment:InstallTimeFragment):DownloadState{
        return fragment.viewModel
    }

    /**
     * Lets code outside the class call these private members by passing the fragment explicitly.
     */
    companion object {
        fun getViewModel(fragment: InstallTimeFragment): DownloadState = fragment.getViewModel(fragment)

        fun submitApps(fragment: InstallTimeFragment, apps: MutableSet<FileInfo>) = fragment.submitApps(apps)

        fun sortSet(fragment: InstallTimeFragment, apps: MutableSet<FileInfo>, order: String) = fragment.sortSet(apps, order)
    }
}
