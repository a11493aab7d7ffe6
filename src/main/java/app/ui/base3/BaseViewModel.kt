/*
 * Base view model that keeps Rx subscriptions until it is cleared and runs coroutines in
 * viewModelScope, reporting their progress and failures as UiEvent values on uiEvents for a
 * fragment to observe.
 */
package app.ui.base3

import android.util.Log
import app.changebg.vm.setResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel : ViewModel() {
    /**
     * Disposed in onCleared, which disposes every subscription added through postEvent or
     * addDisposable.
     */
    private val eventHolder = CompositeDisposable();

    fun postEvent(event:Disposable){
        eventHolder.add(event)
    }

    /** Keeps [disposable] until the view model is cleared. */
    fun addDisposable(disposable: Disposable) = postEvent(disposable)

    val uiEvents: MutableLiveData<UiEvent> = MutableLiveData<UiEvent>()

    override fun onCleared() {
        Log.i(this::class.java.simpleName, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 15));
        eventHolder.dispose()
    }

    /**
     * Posts ShowLoading, runs block, and posts HideLoading only if block returns normally; a
     * non-cancellation exception becomes a ShowMessage with its message, which may be null.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(context) {
            try {
                uiEvents.setResult(ShowLoading)
                block()
                uiEvents.setResult(HideLoading)
            } catch (ex: Exception) {
                // Cancellation goes to the error callback, other failures are shown as a message
                if (ex is CancellationException) {
                    // onError sees only cancellations; when it is null they are swallowed.
                    onError?.invoke(ex)
                } else {
                    uiEvents.setResult(ShowMessage(ex.message))
                }
            }
        }
    }

}
