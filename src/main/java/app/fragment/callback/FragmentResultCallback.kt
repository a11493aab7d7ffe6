package app.fragment.callback

import androidx.fragment.app.Fragment
import kotlin.Result
import kotlin.coroutines.Continuation

class FragmentResultCallback<T, O>(
    val continuation: Continuation<Boolean?>,
): ResultListener {
    override fun onResult(view: Any?, status: Any?) {
        // The source is expected to be a fragment
        view as Fragment
        continuation.resumeWith(Result.success(status as Boolean?))
    }
}
