package com.base.core.lib.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * The photo pages' dialog base: its view is its binding's ([getLayoutViewDataBinding]), its listeners are set once
 * the view stands ([bindListener]); the window takes [getDialogWidth] (-1: the screen's width) and
 * [getBackgroundRes] (-1: none, 0: the theme's); [onResult] gets the [setResultCode] code once it is dismissed.
 */
abstract class BaseFragment : DialogFragment() {
    private var resultCode = 0
    var onResult: ((Int) -> Unit)? = null

    abstract fun getLayoutViewDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun bindListener() {}

    open fun getBackgroundRes(): Int = 0

    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    fun setResultCode(code: Int) {
        resultCode = code
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getLayoutViewDataBinding(inflater, container)?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(getDialogWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
            when (val background = getBackgroundRes()) {
                -1 -> setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                0 -> {}
                else -> setBackgroundDrawableResource(background)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onResult?.invoke(resultCode)
    }
}
