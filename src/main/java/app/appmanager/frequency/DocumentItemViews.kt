/*
 * Shows a list of apps in a fragment whose count, size and search views belong to the host
 * activity, keeping the rows in the mutable set apps shared with the activity-scoped DownloadState
 * view model. onActivityCreated attaches the observers and then calls loadAppList. That method
 * reads AppManager.appsByPackage off the main thread, keeps the entries whose downloaded flag is
 * false, refills apps and passes the set to viewModel.setApps on completion. Each selectedIds
 * change rebuilds the AppManagerAdapter over the view model's set, and page-state flags 3 and 4
 * re-sort it through sortBy. PackageChangeReceiver lives from onStart to onDestroy and either
 * reloads the list or drops one entry when a matching broadcast arrives.
 */
package app.appmanager.frequency

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cache.state.DownloadState
import app.cleanup.appmanager.AppManagerAdapter
import app.cleanup.loading.LoadingDialog
import app.data.AppManager
import app.data.FileInfo
import app.log.PageLog
import app.util3.AppContextKt
import app.log4.AppLog
import app.crypto.StringCipher as TextDecoder
import reactive.Emitter
import reactive.Observable
import reactive.OnSubscribe
import reactive.android.AndroidSchedulers
import reactive.functions.Action0
import reactive.functions.Callback2
import reactive.schedulers.Schedulers
import app.crypto.StringCipher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import ch.a.chw.zrJd
import java.util.ArrayList

class DocumentItemViews : Fragment() {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    private lateinit var occupyView: TextView
    private lateinit var searchInput: EditText
    private var appRecyclerView: RecyclerView? = null
    lateinit var viewModel: DownloadState
    private lateinit var adapter: AppManagerAdapter
    /**
     * Set right after onActivityCreated starts the first load, before that load finishes, so
     * onResume starts another load only when no load has been started.
     */
    private var hasLoaded = false
    /**
     * Built on the first subscription and kept, so later loads reuse the same dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    private lateinit var appCountView: TextView
    private lateinit var receiver: PackageChangeReceiver
    /**
     * Reassigned by the selectedIds observer to the view model's own set object. The load, the
     * sorts and the receiver then change it in place with clear and addAll instead of replacing
     * it.
     */
    private var apps: MutableSet<FileInfo> = mutableSetOf()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelFactory(requireActivity()).get(DownloadState::class.java)

        // Each emission takes the view model's current set (the !! throws if the value is null)
        // and builds a fresh adapter over it, then fills the count and size labels.
        viewModel.selectedIds.observe(viewLifecycleOwner, Observer<MutableSet<FileInfo>> {
            apps = viewModel.selectedIds.value!! as MutableSet<FileInfo>
            appRecyclerView = view?.findViewById(R.id.rv_appList)
            adapter = AppManagerAdapter(apps, requireActivity(), true)
            appCountView.text = apps.size.toString()
            occupyView.text = Formatter.formatShortFileSize(AppContextKt.application(), adapter.totalSize.toLong())
            // Register this page's adapter under page index 2
            viewModel.pageCache[2] = adapter
            appRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
            appRecyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setListener(object : AppManagerAdapter.OnItemSelectListener {
                override fun onItemSelected(packageInfo: FileInfo, position: Int) {
                }
            })

            // Only a non-empty list clears the stored page-state map and then calls setFlag(3,
            // true). Index 3 is one of the keys the pageStatesFlow observer below checks.
            if (apps.isNotEmpty()) {
                viewModel.pageStatesFlow.value?.clear()
                viewModel.setFlag(3, true)
            }
        })

        // Page states 3 and 4 select the sort order to apply
        viewModel.pageStatesFlow.observe(viewLifecycleOwner, Observer<Map<Int, Boolean>> {
            // Both keys are checked on every emission, so when 3 and 4 are both true, two sorts
            // run in that order.
            if (viewModel.pageStatesFlow.value?.get(3) == true) {
                sortBy(StringCipher.StringDecoder.decode(byteArrayOf(), 220))
            }
            if (viewModel.pageStatesFlow.value?.get(4) == true) {
                sortBy(StringCipher.StringDecoder.decode(byteArrayOf(), 144))
            }
        })

        viewModel.loading.observe(viewLifecycleOwner, NoOpObserver)

        // The call returns at once because the work is asynchronous, so hasLoaded records a
        // started load, not a finished one.
        loadAppList()
        hasLoaded = true
    }

    /**
     * Reorders the given set in place with one of two comparators chosen by the order string. An
     * empty set or an order that matches neither branch leaves it unchanged. Clearing and
     * re-adding keeps the sorted order only in insertion-ordered sets such as the LinkedHashSet
     * that mutableSetOf creates. Unlike sortBy, it does not touch the adapter.
     */
    fun sortApps(apps: MutableSet<FileInfo>, order: String) {
        if (apps.isEmpty()) return
        when (order) {
            StringCipher.StringDecoder.decode(byteArrayOf(), 69) -> {
                val sortedApps = apps.sortedWith(SortComparator<FileInfo>())
                apps.clear()
                apps.addAll(sortedApps)
            }

            TextDecoder.decode(byteArrayOf(), 242) -> {
                val sortedApps = apps.sortedWith(ReversedKeyComparator())
                apps.clear()
                apps.addAll(sortedApps)
            }
        }
    }

    /**
     * Logs a key through PageLog, gives the set to the adapter and replaces its item listener with
     * one that does nothing.
     */
    fun refreshAdapter(apps: MutableSet<FileInfo>) {
        PageLog.storeKey(TextDecoder.decode(byteArrayOf(), 194))
        adapter.updateData(apps)
        adapter.setListener(object : AppManagerAdapter.OnItemSelectListener {
            override fun onItemSelected(packageInfo: FileInfo, position: Int) {
            }
        })
    }

    /**
     * Looks the views up in the host activity, not in this fragment's layout. Each !! throws
     * NullPointerException if the fragment is detached or the id is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchInput = activity?.findViewById<EditText>(R.id.search)!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
        appCountView = (activity?.findViewById<TextView>(R.id.soft_number))!!
        occupyView = (activity?.findViewById<TextView>(R.id.occupy))!!
        activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }

    /**
     * Handles two actions, each compared with a string decoded at runtime. The first reloads the
     * whole list. The second unchecks and removes the app whose path, after a decoded prefix,
     * equals the intent's data string.
     */
    inner class PackageChangeReceiver : zrJd() {
        override fun onReceive(context: Context, intent: Intent?) {
            super.onReceive(context, intent)
            if (intent?.getAction() != null && intent?.getAction() == StringCipher.StringDecoder.decode(byteArrayOf(), 124)) {
                val packageName: String? = intent?.getDataString()
                loadAppList()
            }

            if (intent?.getAction() != null && intent?.getAction() == StringCipher.StringDecoder.decode(byteArrayOf(), 99)) {
                val re: String? = intent?.getDataString()
                // The loop stops at the first match: it clears that path's checked state and
                // recomputes the adapter total while the entry is still in the set.
                for (app in apps) {
                    val p: String = TextDecoder.decode(byteArrayOf(), 94) + app.path
                    if (p.equals(re)) {
                        viewModel.checkedStates[app.path] = false
                        adapter.updateTotalSize()
                        break
                    }
                }

                // Matches the app whose package the broadcast's data string names
                class UninstalledAppFilter(private val pkg: String?) : java.util.function.Predicate<FileInfo> {
                    override fun test(app: FileInfo): Boolean {
                        return StringCipher.StringDecoder.decode(byteArrayOf(), 210) + app.path == pkg
                    }
                }
                // removeIf tests every entry with its own decoded prefix, so every entry that
                // matches the data string is removed, not only the first.
                apps.removeIf(UninstalledAppFilter(re))
                adapter.updateData(apps)
                (viewModel.pageCache[2] as? AppManagerAdapter)?.notifyDataSetChanged()
                // The labels are recomputed after removal so the count and size match the smaller
                // set.
                appCountView.text = apps.size.toString()
                occupyView.text = Formatter.formatShortFileSize(AppContextKt.application(), adapter.totalSize.toLong())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_app_size, container, false)
    }

    override fun onDestroy() {
        // Depends on onStart having set the lateinit receiver; without that, this access throws.
        this@DocumentItemViews.requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps repeated resumes from stacking one more SearchResultObserver each
        // time.
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.observe(viewLifecycleOwner, SearchResultObserver(this))
        if (!hasLoaded) {
            loadAppList()
        }
        if (viewModel.loading.value == true) {
            searchInput.setText("")
        }
    }
    @SuppressLint("CheckResult")
    private fun loadAppList() {
        // The emitter calls AppManager.init, and calls it again if appsByPackage is empty. It
        // keeps only entries whose downloaded flag is false, so a map of three apps with one
        // downloaded gives a list of two.
        AppLog.info(TextDecoder.decode(byteArrayOf(), 185), TextDecoder.decode(byteArrayOf(), 92))
        Observable.create(object : OnSubscribe<MutableList<FileInfo>?> {
            override fun call(emitter: Emitter<MutableList<FileInfo>?>) {
                val context: Context = requireContext()
                AppManager.init(context)
                val unUseApps = AppManager.appsByPackage
                if (unUseApps.isEmpty()) {
                    AppManager.init(context)
                }
                val appList: MutableList<FileInfo> = ArrayList()
                val filteredApps = unUseApps.filterValues { !it.downloaded }
                val applicationInfos = filteredApps.values
                appList.addAll(applicationInfos)
                emitter.onNext(appList)
                emitter.onCompleted()
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(object : Callback2 {
            override fun accept(t: Any) {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(requireContext())
                }
                loadingDialog?.let { dialog ->
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.loadingView.clearAnimation()
                    dialog.loadingView.startAnimation(dialog.loadingAnimation)
                    dialog.show()
                }
            }
        }).doOnTerminate(object : Action0 {
            override fun run() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        loadingDialog?.dismiss()
                    }
                })
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Callback2 {
            override fun accept(t: Any) {
                val appList = t as MutableList<FileInfo>
                apps.clear()
                apps.addAll(appList)
            }
        }, IgnoreErrorConsumer, object : Action0 {
            override fun run() {
                viewModel.setApps(apps)
            }
        })
    }

    /**
     * Uses the same in-place reorder as sortApps, but with the Alt comparators and other decoded
     * keys, and it also pushes the result to the adapter.
     */
    private fun sortBy(order: String) {
        if (apps.isEmpty()) return
        when (order) {
            TextDecoder.decode(byteArrayOf(), 36) -> {
                val sortedApps = apps.sortedWith(SortComparatorAlt())
                apps.clear()
                apps.addAll(sortedApps)
                adapter.updateData(apps)
            }

            TextDecoder.decode(byteArrayOf(), 127) -> {
                val sortedApps = apps.sortedWith(ReversedKeyComparatorAlt())
                apps.clear()
                apps.addAll(sortedApps)
                adapter.updateData(apps)
            }
        }
    }

    /**
     * Only casts the loading value, so a non-Boolean value would throw ClassCastException.
     */
    object NoOpObserver : Observer<Any> {
        override fun onChanged(t: Any) {
            t as Boolean
        }
    }

    /**
     * Casts the error and does nothing more, so a failed load leaves apps as it was.
     */
    object IgnoreErrorConsumer : Callback2 {
        override fun accept(t: Any) {
            t as Throwable
        }
    }
    override fun onStart() {
        super.onStart()
        // one receiver from the first start until onDestroy unregisters it
        if (::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        // The filter takes two decoded actions and one decoded data scheme. onReceive compares
        // each intent against separately decoded action strings.
        val intentFilter = IntentFilter()
        intentFilter.addAction(TextDecoder.decode(byteArrayOf(), 235))
        intentFilter.addAction(TextDecoder.decode(byteArrayOf(), 206))
        intentFilter.addDataScheme(TextDecoder.decode(byteArrayOf(), 98))
        requireContext().registerReceiver(receiver, intentFilter)
    }
}
