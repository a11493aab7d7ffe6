package app.events.dispatch

import androidx.fragment.app.Fragment
import app.download.model.ResultListener
import kotlin.coroutines.Continuation

class FragmentResultCallback<T, O>(val continuation: Continuation<Boolean?>) : ResultListener {
    override fun onResult(source: Any?, value: Any?) {
        val fragment = source as Fragment?
        val b = value as Boolean?
        continuation.resumeWith(Result.success(b))
    }
}
