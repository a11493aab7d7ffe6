/*
 * Base fragment that runs an animation as three suspending steps: first frame, then animation end,
 * then completion. initData adds the steps to a StepRunner in that order, ties its start and stop
 * hooks to setPlaying, and starts it in lifecycleScope. Each step waits until the subclass calls
 * accept on the callback it was given. The base class's view-setup and observe hooks are routed to
 * setupViews and observeViewModel.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.framework.core.common.base.helper.StepRunner
import app.download.model.Callback2 as Callback
import app.ui.databinding.base.BaseFragment
import app.ui.databinding.base.ViewModelHolder
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

abstract class LottieFragment< T : ViewDataBinding, VM : ViewModelHolder> : BaseFragment<T, VM>() {

    override fun initData() {
        val stepRunner = StepRunner(null)
        stepRunner.onStop = Runnable { setPlaying(false) }
        stepRunner.onStart = Runnable { setPlaying(true) }
        stepRunner.addStep(object : StepRunner.Step<Boolean> {
            // The coroutine stays suspended until the subclass calls accept, and the Boolean it
            // passes goes back through the wrapped continuation.
            override suspend fun run() = suspendCoroutine<Boolean> { continuation ->
                observeFirstFrame(LottieFragmentFirstFrameCallback(StepRunner.StepContinuation(continuation)))
            }
        })
        stepRunner.addStep(object : StepRunner.Step<Boolean> {
            override suspend fun run() = suspendCoroutine<Boolean> { continuation ->
                observeAnimationEnd(LottieFragmentEndCallback(StepRunner.StepContinuation(continuation)))
            }
        })
        stepRunner.addStep(object : StepRunner.Step<Boolean> {
            override suspend fun run() = suspendCoroutine<Boolean> { continuation ->
                observeCompletion(LottieFragmentCompletionCallback(StepRunner.StepContinuation(continuation)))
            }
        })

        // lifecycleScope cancels this coroutine when the fragment is destroyed, so a step that is
        // still waiting then is dropped.
        lifecycleScope.launch {
            stepRunner.step()
        }
    }


    abstract fun observeFirstFrame(callback: Callback<Boolean>)

    abstract fun setPlaying(isPlaying: Boolean)


    abstract fun observeAnimationEnd(callback: Callback<Boolean>)

    abstract fun observeCompletion(callback: Callback<Boolean>)


    override fun onResume2() {
    }

    // The pages that set their views up under the name setupViews, and observe their view model in observeViewModel.
    open fun setupViews() {}

    override fun bindListeners() = setupViews()

    /**
     * This calls the base class's observeState, not the override below, so the forwarding between
     * the two doesn't recurse.
     */
    open fun observeViewModel() = super.observeState()

    override fun observeState() = observeViewModel()

    /**
     * onResume2 is empty here, so this call only matters when a subclass overrides it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onResume2()
    }
    
}
