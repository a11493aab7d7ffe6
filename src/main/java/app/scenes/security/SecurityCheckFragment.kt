/*
 * Drives a security-check screen. It shows a colored header text, a formatted progress percentage
 * and a risk count taken from a fragment-scoped SecurityCheckViewModel, and plays Lottie
 * animations through a SceneViewModel shared across the activity. A child TaskFragment goes into
 * task_layout. onViewCreated prepares tasks and plays the enter animation. onCheckResult plays the
 * scan animation, runs freshly prepared tasks and plays the end animation once the last task
 * reports. onLoadingStateChanged writes the risk count into the scene's result text and plays the
 * result animation.
 */
package app.scenes.security

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.crypto.StringCipher as TextDecoder

import app.common.ui.text.span.util.SpanHelper
import app.crypto.StringCipher as StringDecoder
import app.scenes.base.callback.ValueCallback
import app.scenes.base.callback.ValueListener
import app.scenes.common.fragment.FragmentNavigator
import app.scenes.framework.mvvm.base.BaseViewModel
import app.scenes.framework.text.TextSpanUtils
import app.scenes.main.R
import app.scenes.main.databinding.ScenesFragmentSecurityCheckBinding
import app.scenes.main.ui.lottie.SceneViewModel
import app.scenes.main.ui.lottie.SceneViewModelFactory
import app.scenes.main.ui.lottie.task.TaskFragment

import com.airbnb.lottie.LottieAnimationView

import java.util.Locale

class SecurityCheckFragment : LottieFragment() {

    companion object {
        init {
            // Runs once, when the class is initialized, and discards the decoded result.
            StringDecoder.decode(byteArrayOf(), 182)
        }
    }

    /**
     * Scoped to this fragment and created lazily, so the first read of securityViewModel builds it
     * and later reads reuse the same instance.
     */
    private val viewModelHolder: Lazy<SecurityCheckViewModel> = lazy {
        ViewModelProvider(this, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    val securityViewModel: SecurityCheckViewModel
        get() = viewModelHolder.value

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so every fragment in the same activity that asks for
        // SceneViewModel gets this instance and its shared state.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(SceneViewModel::class.java)
    }

    /**
     * Stays null unless a caller assigns it; while it is null, retry changes are dropped by the
     * safe call in onRetryEnabledChanged.
     */
    var callback: ValueCallback<Boolean>? = null

    override fun setupViews() {
        // TextDecoder and StringDecoder are both aliases of the same StringCipher class.
        val originalText = TextDecoder.decode(byteArrayOf(), 157)
        val ending = TextDecoder.decode(byteArrayOf(), 232)
        val string: SpannableString =
            SpanHelper.colorSpan(originalText, arrayOf(ending), Color.parseColor(StringDecoder.decode(byteArrayOf(), 77)))
        val descTv: TextView = (getViewBinding() as ScenesFragmentSecurityCheckBinding).headerLayout.descTv
        descTv.text = string
        val sceneViewModel = getViewModel() as SceneViewModel
        // Observes with the fragment itself as lifecycle owner, not viewLifecycleOwner.
        sceneViewModel.retryEnabled.observe(this, Observer { onRetryEnabledChanged(it) })
        val toolbarBg: View = (getViewBinding() as ScenesFragmentSecurityCheckBinding).toolbarLayout.toolbarBg
        toolbarBg.setBackgroundResource(android.R.color.transparent)
        val toolbar: Toolbar = (getViewBinding() as ScenesFragmentSecurityCheckBinding).toolbarLayout.toolbar
        // The toolbar title comes from the shared scene info, and the navigation icon is removed.
        toolbar.title = (getViewModel() as SceneViewModel).getSceneInfo().title
        toolbar.navigationIcon = null
    }

    override fun initData() {
        super.initData()
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_security_check
    }

    override fun onViewCreated(callback: ValueCallback<Boolean>) {
        // The prepared task list is discarded here; onCheckResult calls prepareTasks again to get
        // the list it runs.
        securityViewModel.prepareTasks()
        val childFragmentManager = childFragmentManager
        // Adds the task list as a child fragment under an empty tag.
        FragmentNavigator.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        val sceneViewModel = getViewModel() as SceneViewModel
        val lottieView: LottieAnimationView = (getViewBinding() as ScenesFragmentSecurityCheckBinding).lottieView
        sceneViewModel.playEnterAnimation(lottieView, callback)
    }


    override fun onLoadingStateChanged(callback: ValueCallback<Boolean>) {
        // A riskCount with no value yet counts as 0, so the result text is built as the decoded
        // prefix, then 0, then the decoded suffix.
        val count = securityViewModel.riskCount.value ?: 0
        (getViewModel() as SceneViewModel).getSceneInfo()
            .setResultText(StringDecoder.decode(byteArrayOf(), 243) + count + TextDecoder.decode(byteArrayOf(), 171))
        val sceneViewModel = getViewModel() as SceneViewModel
        val lottieView: LottieAnimationView = (getViewBinding() as ScenesFragmentSecurityCheckBinding).lottieView
        sceneViewModel.playResultAnimation(lottieView, callback)
    }

    override fun onRetryEnabledChanged(enabled: Boolean) {
        callback?.accept(enabled)
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
        securityViewModel.progress.observe(viewLifecycleOwner, object : Observer<Float> {
            override fun onChanged(value: Float) {
                val formatted =
                    String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 16), *arrayOf(value))

                val progressTv: TextView =
                    (getViewBinding() as ScenesFragmentSecurityCheckBinding).progressTv
                // The percent sign is appended after formatting, and only the formatted number is
                // passed for highlighting.
                progressTv.text = TextSpanUtils.highlight("$formatted%", arrayOf(formatted), 36)
            }
        })

        securityViewModel.riskCount.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {
                val view: TextView = (getViewBinding() as ScenesFragmentSecurityCheckBinding).countTv
                // The count text is rebuilt on every riskCount change as the decoded prefix, the
                // value, then the decoded suffix.
                view.text = StringDecoder.decode(byteArrayOf(), 178) + value + StringDecoder.decode(byteArrayOf(), 33)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCheckResult(callback: ValueCallback<Boolean>) {
        val sceneViewModel = getViewModel() as SceneViewModel
        val lottieView: LottieAnimationView = (getViewBinding() as ScenesFragmentSecurityCheckBinding).lottieView
        sceneViewModel.playScanAnimation(lottieView, callback)
        (getViewModel() as SceneViewModel).runTasks(securityViewModel.prepareTasks(), object : ValueListener<Int, Int, Boolean> {
            // With total 3, the end animation plays when current reaches 2; any later report with
            // a current of 2 or more plays it again.
            override fun onChanged(total: Int, current: Int, value: Boolean) {
                // Once the last task has reported, play the closing animation
                if (current >= total - 1) {
                    val viewModel: SceneViewModel = getViewModel() as SceneViewModel
                    val lottieView: LottieAnimationView =
                        (getViewBinding() as ScenesFragmentSecurityCheckBinding).lottieView
                    viewModel.playScanEndAnimation(lottieView, callback)
                }
            }
        })

    }
}
