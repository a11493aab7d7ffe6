/*
 * Runs a cooldown scene: a Lottie animation driven by ScenesViewModel, a progress label fed by an
 * activity-scoped CoolDownViewModel, and a child TaskFragment. The base class drives the steps:
 * observeFirstFrame shows the label, loads task data, inserts TaskFragment and plays the animation
 * once. observeAnimationEnd then loops the animation and runs the tasks. When the reported index
 * reaches total - 1, it calls playAnimationNotify; with total 3, that is index 2.
 * observeCompletion hides the label and plays the final animation.
 */
package app.scenes.cooldown

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider


import app.download.model.Callback2
import app.core.mvvm.base.vm.BaseViewModel
import app.core.scenes.R
import app.databinding.scenes.CoolDownBaseBinding
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.scenes.task.ui.TaskFragment
import app.process.FragmentSwitcher
import app.lib.widget.text.span.util.SpannableUtilBuildFolder
import app.crypto.StringCipher as ByteStringDecoder

class CoolDownFragment : LottieFragment() {
    // 与 Activity 共享的 CoolDownViewModel
    private val viewModelLazy = lazy {
        // Scoping to the activity lets other fragments of the same activity get this same
        // instance; the lazy wrapper delays requireActivity until first use, when the fragment is
        // attached.
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
    }

    companion object {
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 241)
        }
    }

    /**
     * The first read creates the view model, so it must not be read before the fragment is
     * attached.
     */
    val viewModel: CoolDownViewModel
        get() = viewModelLazy.value


    /**
     * Stays null unless set from outside, in which case setPlaying does nothing.
     */
    var loadCallback: Callback2<Boolean>? = null


    override fun observeProgress() {
        super.observeProgress()

        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so the
        // binding cast below only runs while a view exists.
        viewModel.progress.observe(viewLifecycleOwner, Observer { it ->
            // 获取 binding 对象
            val binding = this.binding as CoolDownBaseBinding
            // 更新 TextView 的文本
            binding.progressText.text = "$it"  // 使用 $it 来拼接变量的值
        })
    }

    override fun observeFirstFrame(callback: Callback2<Any>) {
        // 获取 binding 对象
        val binding = this.binding as CoolDownBaseBinding

        binding.progressText.visibility = View.VISIBLE

        // 加载任务数据
        viewModel.getTaskData()

        // 加载 TaskFragment
        val fragmentManager = childFragmentManager
        // Places the task list into the task_layout container with an empty tag.
        FragmentSwitcher.switchFragment(
            fragmentManager,
            TaskFragment(),
            R.id.task_layout,
            ""
        )
        // 播放一次动画
        (sceneViewModel as ScenesViewModel).playAnimationOnce(binding.lottieAnimationView1, callback)

    }

    override fun setPlaying(playing: Boolean) {
        loadCallback?.accept(playing)
    }

    override fun bindListeners() {

        // Color.parseColor throws IllegalArgumentException if the decoded colour string is not in
        // a format it accepts.
        val text =
            SpannableUtilBuildFolder.build(
                ByteStringDecoder.decode(byteArrayOf(), 97),
                arrayOf(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 76)),
                Color.parseColor(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 168))
            )

        val binding = this.binding as CoolDownBaseBinding
        // This observer is tied to the fragment's own lifecycle, not the view's, so it may stay
        // registered after onDestroyView.
        binding.tipLayout.tipText.text = text
        // 使用 ScenesViewModel 监听加载状态
        (sceneViewModel as ScenesViewModel).adLoadState.observe(this, VisibilityObserver(this ))

        //这个地方是标题栏
        // 确保设置 toolbar 的 title 和游戏名称同步
        //标题栏透明色
        binding.titleBar.titleBarLayout.setBackgroundResource(android.R.color.transparent)
        // 设置 Toolbar 标题为游戏名称
        binding.titleBar.toolbar.title = (sceneViewModel as ScenesViewModel).sceneConfig.gameName
        // 去掉导航图标
        binding.titleBar.toolbar.navigationIcon = null
    }


    //动画播放完成的回调
    override fun observeAnimationEnd(callback: Callback2<Any>) {
        // 使用 ScenesViewModel 播放循环动画
        (sceneViewModel as ScenesViewModel).playAnimationLoop((binding as CoolDownBaseBinding).lottieAnimationView1, callback)

        // 执行任务并跟踪进度
        (sceneViewModel as ScenesViewModel).runTask(viewModel.getTaskData()) { total, currentIndex, isCompleted ->
            if (currentIndex >= total - 1) {  // 所有任务完成时

                // 任务完成后，停止循环并开始最后一次播放
                (sceneViewModel as ScenesViewModel).playAnimationNotify((binding as CoolDownBaseBinding).lottieAnimationView1, callback)
            }
        }
    }


    override fun observeCompletion(callback: Callback2<Any>) {
        val binding = this.binding as CoolDownBaseBinding
        // GONE also removes the label's space from the layout.
        binding.progressText.visibility = View.GONE

        // 使用 ScenesViewModel 播放最终动画
        (sceneViewModel as ScenesViewModel).playAnimation(binding.lottieAnimationView1, callback)
    }


    override fun getLayoutId(): Int = R.layout.scenes_fragment_cool_down

    override fun initData() {
        super.initData()
    }

    // 实现 createViewModel 方法，返回 ViewModel 实例
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
