package app.ui.base3

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

// The shrunk names under which this package's files call androidx's data binding and LiveData.

internal fun ViewDataBinding.oOooo0() = unbind()

internal fun ViewDataBinding.oOO00Oo0(owner: LifecycleOwner?) = setLifecycleOwner(owner)

internal fun ViewDataBinding.oO000o0o() = executePendingBindings()

internal val ViewDataBinding.oOO00Ooo: View get() = root
