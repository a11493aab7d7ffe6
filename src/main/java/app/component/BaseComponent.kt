package app.component

import android.app.Application
import androidx.lifecycle.ViewModel
import app.di.mmkv.AppComponentHolder

/**
 * A screen-wide component kept as a ViewModel of its activity (TimeTicker): it holds the
 * application and lets go of what it registered ([unregister]) when the activity is done.
 */
abstract class BaseComponent : ViewModel() {
    val app: Application get() = AppComponentHolder.baseAppComponent.application

    abstract fun unregister()

    override fun onCleared() {
        unregister()
    }
}
