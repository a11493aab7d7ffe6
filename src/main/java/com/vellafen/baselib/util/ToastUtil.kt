package com.vellafen.baselib.util

/** The app's toast under the toolbox's name. */
typealias ToastUtil = app.ui.toast.Toaster
