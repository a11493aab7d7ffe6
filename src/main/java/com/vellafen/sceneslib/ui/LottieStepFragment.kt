package com.vellafen.sceneslib.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.framework.core.common.base.helper.StepRunner
import app.download.model.Callback2
import app.ui.base2.BaseDialogFragment
import app.ui.databinding.base.ViewModelHolder
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * LottieFragment in the forms the scene pages name it by (no type arguments, or the binding alone): the same three
 * animation steps (first frame, animation end, completion), whose callbacks take the page's value type [R]; a
 * step goes on unless it is handed `false`. getLayoutId()'s layout is bound as the page's binding. The scene's view
 * model (createViewModel) is read as sceneViewModel or baseViewModel (the pages keep `viewModel` for their own);
 * its finish signal closes the page. Each page's package names its form as LottieFragment by typealias.
 */
abstract class LottieStepFragment<T : ViewDataBinding, R> : BaseDialogFragment() {

    lateinit var binding: T

    private val sceneModel: ViewModelHolder by lazy { createViewModel() }

    abstract fun createViewModel(): ViewModelHolder

    val sceneViewModel: ViewModelHolder get() = sceneModel

    val baseViewModel: ViewModelHolder @JvmName("baseViewModelValue") get() = sceneModel

    fun getBaseViewModel(): ViewModelHolder = sceneModel

    fun getViewModel(): ViewModelHolder = sceneModel

    fun getViewBinding(): T = binding

    override fun onCreateView3(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        observeState()
        return view
    }

    override fun initData() {
        val stepRunner = StepRunner(null)
        stepRunner.onStop = Runnable { setPlaying(false) }
        stepRunner.onStart = Runnable { setPlaying(true) }
        stepRunner.addStep(step { observeFirstFrame(it) })
        stepRunner.addStep(step { observeAnimationEnd(it) })
        stepRunner.addStep(step { observeCompletion(it) })
        lifecycleScope.launch { stepRunner.step() }
    }

    private fun step(run: (Callback2<R>) -> Unit) = object : StepRunner.Step<Boolean> {
        override suspend fun run() = suspendCoroutine<Boolean> { continuation ->
            val once = StepRunner.StepContinuation(continuation)
            run(Callback2<R> { value -> once.resume(value as? Boolean ?: true) })
        }
    }

    abstract fun observeFirstFrame(callback: Callback2<R>)

    abstract fun observeAnimationEnd(callback: Callback2<R>)

    abstract fun observeCompletion(callback: Callback2<R>)

    abstract fun setPlaying(playing: Boolean)

    /** The page's view set-up after its listeners. */
    open fun initView() {}

    override fun bindListeners() = initView()

    /** Observes the page's progress once its view stands. */
    open fun observeProgress() {}

    open fun observeViewModel() {
        sceneModel.finishSignal.observe(viewLifecycleOwner, Observer { if (it == true) activity?.finish() })
    }

    open fun observeState() {
        observeViewModel()
        observeProgress()
    }

    override fun onResume2() {}
}
