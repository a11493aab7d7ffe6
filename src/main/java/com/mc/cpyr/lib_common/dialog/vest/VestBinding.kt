package com.mc.cpyr.lib_common.dialog.vest

import androidx.databinding.ViewDataBinding
import app.dialog.click.BaseBindingDialogFragment

// The binding under the name the money task dialog reads.
val <B : ViewDataBinding> BaseBindingDialogFragment<B>.mBinding: B get() = binding
