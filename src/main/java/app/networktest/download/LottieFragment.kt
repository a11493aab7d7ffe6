package app.networktest.download

import app.databinding.scenes.NetworkTestBinding
import com.vellafen.sceneslib.ui.LottieStepFragment

/** LottieFragment in the form the speed test page names it (no type arguments; its binding has the status line). */
typealias LottieFragment = LottieStepFragment<NetworkTestBinding, Boolean>

/** The observer of the scene's ad state (the status line's visibility). */
typealias AdManager = VisibilityObserver<Any>
