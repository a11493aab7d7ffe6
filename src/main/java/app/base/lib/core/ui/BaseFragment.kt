package app.base.lib.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose view is its binding ([createBinding]); it opens expanded to [getPeekHeight]
 * (0: the sheet's own height). [onStartHook] runs as it starts; [recordResult] keeps the button the
 * user left it with ([result], a DialogInterface button code; 0 while none).
 */
abstract class BaseFragment : BottomSheetDialogFragment() {

    var result: Int = 0
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onStartHook() {}

    open fun getPeekHeight(): Int = 0

    fun recordResult(which: Int) {
        result = which
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val peek = getPeekHeight()
        if (peek > 0) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                peekHeight = peek
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        onStartHook()
    }
}
