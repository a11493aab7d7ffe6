package app.dialog.click

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The base of the reward dialogs: the subclass makes its binding ([createBinding]); the window takes
 * [getDialogWidth] and [getBackgroundDrawable] when it shows; [resultCode] is what the dialog answers
 * the page that showed it (set before it is dismissed).
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : DialogFragment() {

    lateinit var binding: B

    @set:JvmName("assignResultCode")
    var resultCode = 0

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    /** Runs when the view goes, before the binding is let go. */
    open fun onUnbindViews() {}

    open fun initData() {}

    open fun initObserver() {}

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun getBackgroundDrawable(): Drawable? = null

    fun setResultCode(code: Int) {
        resultCode = code
    }

    fun setResult(code: Int) = setResultCode(code)

    fun finishWithResult(code: Int) = setResultCode(code)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            getBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        onUnbindViews()
        super.onDestroyView()
    }
}

/** The form with no type argument: the dialog reads its binding as its own binding class. */
typealias PlainBindingDialogFragment = BaseBindingDialogFragment<ViewDataBinding>
