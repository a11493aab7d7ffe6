package app.base.core.arch.mvvm.viewmodel.base

import android.app.Application
import app.di.mmkv.AppComponentHolder
import app.ui.base3.BaseViewModel as PageViewModel

/** The pages' view model (app.ui.base3's) that also reaches the application (app). */
open class BaseViewModel : PageViewModel() {
    fun app(): Application = AppComponentHolder.baseAppComponent.application()
}
