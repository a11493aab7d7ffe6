package app.util.coroutine

import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

// Small helpers from the Kotlin standard library, kotlinx.coroutines and Android that the app
// calls under one name (CoroutineUtils, imported from many packages).
object CoroutineUtils {
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Lazy values under their several names.
    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInstance(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    // Not thread safe: for values read on one thread.
    fun <T> fastLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

    // Suspends the calling coroutine (kotlinx.coroutines.delay).
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    // The pop-ups' form: the pause in ms, named duration.
    suspend fun delay(duration: Int) = kotlinx.coroutines.delay(duration.toLong())

    suspend fun getThread(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    // Starts block on the main thread, outside any screen's lifecycle.
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    fun createScope(): CoroutineScope = MainScope()

    @OptIn(InternalCoroutinesApi::class)
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)

    // An error that an Rx emitter could no longer deliver goes to RxJava's global handler.
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)

    // A debug line under the class name of whoever logs it.
    fun log(source: Any, message: String) = android.util.Log.d(source.javaClass.simpleName, message)

    fun logEvent(source: Any, message: String) = log(source, message)

    /** Posts the value to the LiveData from any thread. */
    fun <T> dispatch(data: androidx.lifecycle.MutableLiveData<T>, value: T) = data.postValue(value)

    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    fun <T> shuffled(items: Iterable<T>): List<T> = items.shuffled()

    fun <K, V> toMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    fun <K, V> paramsOf(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    fun roundToInt(value: Float): Int = value.roundToInt()

    fun floatToInt(value: Float): Int = value.toInt()

    fun parseFloatOrNull(text: String): Float? = text.toFloatOrNull()

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    // Takes the view out of the group that holds it, if any.
    @JvmStatic
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    // Runs block off the main thread; an exception it throws ends only that block.
    fun safelyLaunchParallel(block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    // The lifecycle owner (an Activity) behind a view's context, following ContextWrappers;
    // fallback when there is none.
    fun scopeOf(context: Context?, fallback: LifecycleOwner? = null, mask: Int = 0): LifecycleOwner? {
        var current = context
        while (current != null) {
            if (current is LifecycleOwner) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return fallback
    }

    fun getViewHolder(context: Context?): LifecycleOwner? = scopeOf(context)

    // Empties the group's child groups, depth first, so nested views are detached as well;
    // the group's own children stay for the caller.
    @JvmStatic
    fun clearChildren(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ViewGroup) {
                clearChildren(child)
                child.removeAllViews()
            }
        }
    }

    fun showMessage(fragment: Fragment, message: CharSequence) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
