/*
 * Shows a list of envelope entries, runs a test on each behind a spinning icon and reports overall
 * progress. observeAnimationEnd seeds the fragment-scoped EnvelopeTestViewModel with five entries,
 * sets taskCount and startTime, and starts a test for each index. Observers in observeViewModel
 * push every list change into the adapter and the current scene, and turn progress updates into
 * text. At 100 they stop the rotation and fire finishCallback. A tap on an entry's status retries
 * just that entry, but only while the observed network state is connected.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.ui.widget.text.span.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.ui.binder.BaseItemBinder
import com.vellafen.baselib.ui.mvvm.BaseViewModel
import com.vellafen.common.callback.ResultCallback
import com.vellafen.sceneslib.R
import com.vellafen.sceneslib.data.EnvelopeEntity
import com.vellafen.sceneslib.databinding.ScenesFragmentEnvelopeTestBinding
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.data.NetworkManager
import app.network.data.connectInfo
import com.vellafen.sceneslib.manager.scenes.model.EnvelopeTestScenes
import com.vellafen.sceneslib.ui.adapter.EnvelopeTestItemController
import app.scenes.ad.loading.ScenesViewModel
import com.vellafen.sceneslib.ui.scenes.ScenesViewModelFactory
import app.log2.LogUtil
import com.statistic.core.event.EventReporter

/**
 * Registers the fragment under this path so the router can create it by path.
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ScenesFragmentEnvelopeTestBinding>() {

    companion object

    /**
     * Stays null until adapter is first read, because the adapter's lazy block creates and assigns
     * it.
     */
    var controller: EnvelopeTestItemController? = null

    // 检测完成(进度达到100)时回调
    var finishCallback : ResultCallback<Boolean>? = null

    /**
     * Scoped to this fragment, separate from the activity-scoped ScenesViewModel returned by
     * createViewModel.
     */
    val viewModel by lazy { ViewModelProvider(this).get(EnvelopeTestViewModel::class.java) }

    /**
     * Built on first access, which happens in the itemList observer. It registers the controller
     * as the binder for EnvelopeEntity.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            // itemClickListener is declared below, but this lazy block only runs after
            // construction, so the listener is already set when it is read here.
            controller = EnvelopeTestItemController().also {
                it.itemClickListener = itemClickListener
            }
            register(EnvelopeEntity::class, controller!!)
        }
    }

    val itemClickListener = object : BaseItemBinder.OnItemClickListener<EnvelopeEntity> {
        override fun onItemClick(view: View, position: Int, item: EnvelopeEntity) {
            when(view.id){
                R.id.tv_status -> {
                    // Only entries with a negative result can be retried; the seeded entries start
                    // at -1.
                    if(item.result >= 0) return
                    // 检查是否网络可用
                    if(!viewModel.networkConnected){
                        Toast.makeText(requireContext(), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 178), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Nothing happens if the list has no value yet; the copy is what startTest
                    // receives.
                    viewModel.itemList.value?.also { ms ->
                        val ls = ms.toMutableList()
                        // Each retry installs a fresh rotation with its own listener, replacing
                        // the current view animation.
                        val rotateAnimation = createRotateAnimation()
                        rotateAnimation.setAnimationListener(EnvelopeRotateListener(this@EnvelopeTestFragment))
                        binding.ivRotate.animation = rotateAnimation

                        // One task for a single-entry retry, against ls.size when all entries
                        // start together.
                        viewModel.taskCount = 1
                        viewModel.startTime = System.currentTimeMillis()
                        viewModel.startTest(ls, position)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_envelope_test


    /**
     * Every observer here is bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Any network type except NOT_CONNECTED counts as connected, and the click handler checks
        // this flag.
        NetworkManager.getInstance()
                .connectInfo.observe(viewLifecycleOwner, Observer { info ->
                    LogUtil.d(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 33), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 202) + info)
                    // 网络断开: NOT_CONNECTED
                    viewModel.networkConnected = ConnectInfo.NetworkType.NOT_CONNECTED != info.networkType
                })

        // 监听数据变化, 刷新列表
        viewModel.itemList
            .observe(viewLifecycleOwner, Observer { items ->
                (getBaseViewModel() as ScenesViewModel).getScenes().also {
                    // The scene's copy of the list is kept in step only when the current scene is
                    // an EnvelopeTestScenes.
                    if (it is EnvelopeTestScenes) {
                        it.dataList = items
                    }
                }

                binding.recyclerView.also {
                    // The adapter is attached on the first emission; later emissions only replace
                    // its items.
                    if(it.adapter == null){
                        binding.recyclerView.adapter = adapter
                    }

                }

                // The whole list is rebound on every change instead of using item-level
                // notifications.
                adapter.items = items
                adapter.notifyDataSetChanged()
            })

        viewModel.progress.observe(viewLifecycleOwner, Observer {
            // At 100 or more, the tip text is left unchanged, an event is reported and the
            // rotation started earlier is cancelled. If progress emits 100 again, finishCallback
            // fires again.
            if(it >= 100){
                binding.tvProgress.text = "$it%"
                EventReporter.onEvent(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 239))
                binding.ivRotate.animation.cancel()
                finishCallback?.accept(true)

            }else{
                binding.tvProgress.text = "$it%"
                binding.tvTip.text = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 14)
            }
        })
    }

    override fun bindListeners() {

        // The header colours and highlighted title are set once here, before any list data
        // arrives.
        binding.header.tvTitle.setTextColor(Color.parseColor(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 71)))

        binding.header.tvDesc.setTextColor(Color.parseColor(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 143)))

        val highlightText = SpanUtils.highlight(
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 173),
                arrayOf<String>(),
                Color.parseColor(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 61))
        )

        binding.header.tvTitle.text = highlightText

        (getBaseViewModel() as ScenesViewModel).stateLiveData.observe(this, EnvelopeStateObserver(this))

        // The layout manager is set here, ahead of the adapter that the itemList observer
        // attaches.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        // 透明状态栏
        binding.toolbarLayout.statusBarView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            // The toolbar title comes from the shared scenes info, and the navigation icon is
            // removed.
            title = (getBaseViewModel() as ScenesViewModel).getScenesInfo().title
            navigationIcon = null
        }
    }

    /**
     * Installs the initial rotation and reports the first frame as ready straight away with true.
     */
    override fun observeFirstFrame(callback: ResultCallback<Boolean>) {
        // 初始化动画
        val rotateAnimation = createRotateAnimation()
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                viewModel
            }

            override fun onAnimationEnd(animation: Animation) {
                viewModel
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        binding.ivRotate.animation = rotateAnimation

        callback.accept(true)
    }

    /**
     * Seeds five entries, each with result -1 and status 1, so all of them can be retried from the
     * click handler.
     */
    override fun observeAnimationEnd(callback : ResultCallback<Boolean>) {
        // 缓存进 viewModel
        val ls = mutableListOf<EnvelopeEntity>().also {
            it.add(EnvelopeEntity(R.drawable.scenes_ic_envelope_wx, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 140), oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 222), -1).also { s -> s.status = 1 })
            it.add(EnvelopeEntity(R.drawable.scenes_ic_envelope_zfb, oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 69), oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 181), -1).also { s -> s.status = 1 })
            it.add(EnvelopeEntity(R.drawable.scenes_ic_envelope_qq, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 234), oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 197), -1).also { s -> s.status = 1 })
            it.add(EnvelopeEntity(R.drawable.scenes_ic_envelope_dy, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 213), oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 27), -1).also { s -> s.status = 1 })
            it.add(EnvelopeEntity(R.drawable.scenes_ic_envelope_ks, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 228), oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 167), -1).also { s -> s.status = 1 })
        }
        // The list is published before the tests start so the observer can show the rows first.
        viewModel.itemList.value = ls

        // Example: with 5 entries, taskCount is 5 and startTest runs for indexes 0 through 4 on
        // the same list.
        viewModel.apply {
            taskCount = ls.size
            startTime = System.currentTimeMillis()

            ls.mapIndexed { i, _ -> startTest(ls, i) }
        }
    }

    override fun observeCompletion(callback: ResultCallback<Boolean>) {
    }

    /**
     * Scoped to the activity through the factory, so getBaseViewModel can be cast to
     * ScenesViewModel throughout this class.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun onResume2() {
    }

    /**
     * Each call returns a new animation that turns the view a full 360 degrees around its centre
     * every 2000 ms. It repeats until cancelled, and fillAfter keeps the last rotation applied.
     */
    fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }

    override fun setPlaying(playing: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
