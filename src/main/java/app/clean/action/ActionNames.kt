package app.clean.action

import androidx.lifecycle.MutableLiveData
import app.clean.junk.header.CleanHeaderHolder
import com.drakeet.multitype.MultiTypeAdapter

/** The cleaning scene's step for one chosen WeChat junk kind (CleanDelayCoroutine). */
class AdProvider(unused: Any?) : suspend () -> Boolean {
    override suspend fun invoke() = CleanDelayCoroutine.run()
}

/** The cleaning scene's step for one chosen QQ junk kind (ClearDelayCoroutine). */
class AdEntry(unused: Any?) : suspend () -> Boolean {
    override suspend fun invoke() = ClearDelayCoroutine.run()
}

// The scenes' finishing runs: they clean the chosen WeChat (2) or QQ (4) files.
typealias AdLoader = RefreshTaskAction

typealias AdManager = ManagerRefreshAction

// The header holder's context, under the name the list observer hands it on by.
val CleanHeaderHolder.state get() = context

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

fun <T> MutableLiveData<T>.update(value: T) = setValue(value)

// The scan state's found groups under the name the list observer reads them by.
val app.download.model.RetryConfig.tileGroup get() = listener
