package com.common.library.mvvm.base.viewmodel.menu

import android.app.Application
import androidx.lifecycle.ViewModel
import app.di.mmkv.AppComponentHolder

/** A page's view model that reaches the application (getApp). */
open class MenuViewModel : ViewModel() {
    fun getApp(): Application = AppComponentHolder.baseAppComponent.application()
}
