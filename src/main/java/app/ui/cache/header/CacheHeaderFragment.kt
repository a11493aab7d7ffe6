/*
 * Shows a header that switches between an empty state and a content state depending on the cache
 * size reported by a CacheGroup, and sends taps on its buttons to cleaning, navigation or group
 * selection. initData builds group id 1 and observes its live data into cacheSummary and setup.
 * After a post, it either selects the group when a permission is granted or shows the empty views.
 * The shared currentAction field picks the onClickListener branch, while cacheSummary supplies the
 * items that the clear button and the 102 branch clean. chartView holds the view created in setup
 * and is passed to bind before it is replaced or cleared.
 */
package app.ui.cache.header

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.di.mmkv.AppComponentHolder
import app.core.base.common.util.format.CacheFormatter
import app.guard.call.invoke.HiddenCall
import app.crypto.StringCipher
import app.stat.event.log.CacheLog
import app.ui.base.mvvm.view.BaseCacheFragment
import app.ui.base.res.ResourceProvider
import app.ui.cache.home.R
import app.ui.cache.home.databinding.CacheHeaderBinding
import app.ui.common.ext.CacheNavigator
import app.ui.common.ext.setClickListener
import app.ui.common.ext.setOnClick
import app.ui.dialog.notify.NotifyAppBinding
import app.ui.scan.group.CacheGroup
import app.ui.scan.group.manager.CacheGroupManager
import app.ui.scan.group.task.impl.CacheItem
import app.ui.scan.model.CacheReport
import app.ui.scan.model.CacheSummary
import app.ui.widget.tips.CacheGroupViewModel
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.util.function.Consumer
import app.crypto.StringCipher as StringDecoder

class CacheHeaderFragment : BaseCacheFragment<CacheHomeViewModel,CacheHeaderBinding>(){
    /**
     * Picks the onClickListener branch. 101 stops the group's running flag, and 102 cleans and
     * opens a scene. Any other value, including the default -1 that setup restores for small
     * caches, asks through NotifyAppBinding and may select the group.
     */
    var currentAction: Int = -1

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_home_header

    override fun createViewModel(): CacheHomeViewModel {
        // Scoped to the activity, so other fragments of the same activity that request this class
        // get the same view model instance.
        val viewModel = ViewModelProvider(requireActivity(),CacheHomeViewModelFactory()).get(CacheHomeViewModel::class.java)
        return viewModel
    }

    override fun cacheData() {
        binding.header.toolbar.apply {
            val text = ResourceProvider.resources().getText(R.string.app_name)
            navigationIcon = null
            title = text
            setTitleTextColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 81)))
        }

        binding.closeButton.apply {
            setOnClick {
                CacheLog.log(StringDecoder.decode(byteArrayOf(), 233))
                CacheNavigator.close(requireContext(),StringDecoder.decode(byteArrayOf(), 134))
            }
        }

        // The close button gets its listener above but starts hidden, and nothing here makes it
        // visible again.
        binding.closeButton.visibility = View.GONE

        binding.clearButton.apply {
            setOnClick {
                // Copies the report items themselves, not their entries. A null summary, report or
                // item list leaves the list empty, and cleanMutableList still runs.
                val mutableListOf = ArrayList<Any>()
                cacheSummary?.report?.items?.let { items->
                    items.forEach {
                        mutableListOf.add(it)
                    }
                }
                viewModel.cleanMutableList(requireContext(),mutableListOf)
                CacheNavigator.close(requireContext(),StringCipher.decrypt(byteArrayOf(), 193))
            }
        }


        binding.titleView.setClickListener(onClickListener)
        binding.actionButton.setClickListener(onClickListener)
    }

    val onClickListener = View.OnClickListener { view->
        when(currentAction){
            101->{
                cacheGroup?.let {
                    // Looks up the registered group by its id in the manager's map and clears its
                    // running flag. Nothing happens when there is no group or no registered entry.
                    CacheGroupManager.instance().items()[it.id]?.running?.set(false)
                }
            }
            102->{
                if(view == binding.actionButton){
                    CacheLog.log(StringDecoder.decode(byteArrayOf(), 80))
                }else if(view == binding.contentContainer){
                    CacheLog.log(StringCipher.decrypt(byteArrayOf(), 70))
                }

                // Sums every item's size and gathers all entries. For example, items of 3000 and 0
                // bytes total 3000, so cleaning goes ahead, while a missing report leaves the
                // total at 0.
                val mutableListOf = ArrayList<Any>()
                var getCompletedSize:Long = 0
                cacheSummary?.report?.items?.let { items->
                    items.forEach {
                        getCompletedSize = getCompletedSize.plus(it.size)
                        it.entries?.let { entries ->
                            mutableListOf.addAll(entries)
                        }
                    }
                }


                // A zero or negative total returns before any cleaning or scene opening.
                if (getCompletedSize <= 0){
                    return@OnClickListener
                }

                val context = requireContext()
                viewModel.cleanMutableList(context,mutableListOf)
                ScenesManager.instance().openScene(context, 10)
            }
            else->{
                if(view == binding.actionButton){
                    CacheLog.log(StringDecoder.decode(byteArrayOf(), 61))
                }else if(view == binding.contentContainer){
                    CacheLog.log(StringDecoder.decode(byteArrayOf(), 107))
                }

                val notifyAppBinding = NotifyAppBinding
                val requireActivity = requireActivity()

                // The callback gets a Boolean; only true selects the group, and false leaves
                // everything unchanged.
                notifyAppBinding.show(requireActivity,"", Consumer<Boolean> { isOn ->
                    if (isOn){
                        cacheGroup?.let {
                            CacheGroupManager.instance().select(it)
                        }
                    }
                })
            }
        }
    }

    /**
     * Resets to the empty state and stops any animator. It hands the current chartView to bind
     * before dropping the reference, the same order setup uses before creating a new one.
     */
    fun initViews() {
        binding.emptyContainer.visibility = View.VISIBLE
        binding.contentContainer.visibility = View.GONE
        val textColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 187))
        binding.sizeText.setTextColor(textColor)
        binding.timeText.setTextColor(textColor)

        binding.iconView.setBackground(ResourceProvider.resources().getDrawable(R.drawable.cir, null))
        binding.actionButton.background = ResourceProvider.resources().getDrawable(R.drawable.btn_header, null)

        animator?.stop()
        viewModelLazy.value.bind(chartView)
        chartView = null

    }

    private fun setup(cacheReport: CacheReport?) {
        // A null report counts as size 0 and takes the empty branch. The limit is 5,242,880 bytes:
        // a report of exactly that size still shows the empty state, while one byte more shows the
        // content views.
        val size: Long = cacheReport?.size ?: 0L
        // up to 5 MB the empty state is shown
        if (size <= 5 * 1024 * 1024) {
            currentAction = -1
            initViews()
        }else{
            binding.emptyContainer.visibility = View.GONE
            binding.contentContainer.visibility = View.VISIBLE

            binding.clearButton.visibility = View.VISIBLE
            binding.clearButton.text = StringDecoder.decode(byteArrayOf(), 246)
            binding.actionButton.text = StringCipher.decrypt(byteArrayOf(), 28)

            binding.sizeText.text = CacheFormatter.formatSize(size)
            // formatTime also receives the byte size, so the shown time is derived from the size
            // by CacheFormatter.
            binding.timeText.text = CacheFormatter.formatTime(size)

            binding.iconView.setBackground(ResourceProvider.resources().getDrawable(R.drawable.cir, null))

            val textColor = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 90))
            binding.sizeText.setTextColor(textColor)
            binding.timeText.setTextColor(textColor)
            binding.actionButton.background = ResourceProvider.resources().getDrawable(R.drawable.btn_header_red, null)

            animator?.stop()

            // the view is anchored to the action button, so wait until that button is laid out
            binding.actionButton.doOnLayout {
                // doOnLayout runs once, right away if the button is already laid out and not
                // awaiting layout, otherwise after its next layout. The old chartView is passed to
                // bind before the new one is stored.
                viewModelLazy.value.bind(chartView)
                // Both offsets convert dp to pixels as density times dp plus 0.5, and toInt
                // truncates toward zero. At density 2.0 the first gives -60 + 0.5 = -59.5, so -59,
                // and the second gives 20.5, so 20.
                chartView = viewModelLazy.value.create(binding.rootLayout, binding.actionButton,
                    (HiddenCall.getMetrics(byteArrayOf(), 49, AppComponentHolder.baseAppComponent.context().resources).density * -30.0f + 0.5f).toInt(),
                    (HiddenCall.getMetrics(byteArrayOf(), 49, AppComponentHolder.baseAppComponent.context().resources).density * 10.0f + 0.5f).toInt(),
                    100f)
            }
        }
    }

    var animator : BaseAnimator?=null

    var cacheGroup:CacheGroup?=null

    var cacheSummary:CacheSummary?=null

    var chartView: View? = null

    /**
     * The CacheGroupViewModel is a plain object owned by this fragment and is only created on the
     * first read of value, in initViews or the setup layout callback.
     */
    val viewModelLazy = lazy { CacheGroupViewModel() }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.let {
            it.iconView.clearAnimation()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removes key 1, the id initData gives its group, from the manager's item map.
        CacheGroupManager.instance().items().remove(1)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The base createView has to run first, because binding is read right after it.
        val view = super.createView(inflater, container)

        binding.header.backButton.apply {
            setBackgroundResource(android.R.color.transparent)
        }

        binding.header.toolbar.apply {
            val title = ResourceProvider.resources().getText(R.string.app_name)
            navigationIcon = null

            // The title is applied only when the resource text is non-null.
            title?.let { title ->
                setTitle(title)
            }

            setTitleTextColor(Color.parseColor(StringCipher.decrypt(byteArrayOf(), 129)))
        }

        binding.helpButton.apply {
            setOnClick {
                val source = StringDecoder.decode(byteArrayOf(), 111)
                // The same source value goes into newParamMap and is also stored in the returned
                // map under a second key. The map is then handed with CacheLog to
                // invokeWithParams.
                val params = HiddenCall.newParamMap(byteArrayOf(), 91, source)
                params.put(StringCipher.decrypt(byteArrayOf(), 144), source)
                HiddenCall.invokeWithParams(byteArrayOf(), 219, CacheLog, params)

                CacheNavigator.open(requireContext(),StringCipher.decrypt(byteArrayOf(), 89),StringDecoder.decode(byteArrayOf(), 252))

            }
        }

        return view
    }


    override fun initData() {
        // Builds group id 1 holding one default CacheItem. The id has to match the key that
        // onDetach removes.
        val items = ArrayList<CacheItem>()
        items.add(CacheItem())
        val builder = CacheGroup.Builder()
        builder.id(1)
        builder.items(items)
        builder.flag = null
        val group = CacheGroup(builder)
        cacheGroup = group
        // Each summary delivered while the fragment is at least started replaces cacheSummary
        // before setup redraws, so the click handlers read the latest report.
        group.liveData?.observe(this, Observer { summary: CacheSummary? ->
            cacheSummary = summary
            setup(summary?.report)
        })

        CacheLog.log(StringDecoder.decode(byteArrayOf(), 243))

        // Posted so the check runs after the current message. When the permission is granted the
        // group is selected; otherwise the empty state is shown and the action button gets a
        // different label.
        binding.closeButton.post {
            if (ContextCompat.checkSelfPermission(requireActivity(), StringCipher.decrypt(byteArrayOf(), 2))
                == PackageManager.PERMISSION_GRANTED
            ) {
                cacheGroup?.let {
                    CacheGroupManager.instance().select(it)
                }
            }else{
                initViews()

                binding.actionButton.text = StringDecoder.decode(byteArrayOf(), 135)
            }

        }
    }

}
