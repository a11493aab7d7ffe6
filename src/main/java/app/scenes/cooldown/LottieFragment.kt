package app.scenes.cooldown

import androidx.databinding.ViewDataBinding
import com.vellafen.sceneslib.ui.LottieStepFragment

/** LottieFragment in the form the cooling page names it (no type arguments; its steps' callbacks take Any). */
typealias LottieFragment = LottieStepFragment<ViewDataBinding, Any>
