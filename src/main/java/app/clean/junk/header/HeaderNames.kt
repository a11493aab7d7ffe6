package app.clean.junk.header

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.download.model.RetryConfig
import app.storage.ScopeHelper
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

// The header's binding under the name its update step reads it by.
val CleanHeaderHolder.binding get() = mBinding

/** The header's update step after a finished scan (ScanHeaderUpdateCoroutine's updateUI), run by ScopeHelper. */
class AdProvider(private val holder: CleanHeaderHolder, private val config: RetryConfig, unused: Any?) {
    suspend fun run() = updateUI(holder, config)
}

fun ScopeHelper.launch(task: AdProvider) = launch { task.run() }

// The libraries' shrunk names that the header and the junk card call.
fun <T : Any> MultiTypeAdapter.oOOOooOO(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) = register(clazz.java, delegate)

fun MultiTypeAdapter.o00OoO0(): List<Any> = items

fun LinearLayoutManager.o0O000OO(orientation: Int) = setOrientation(orientation)

fun DividerItemDecoration.ooO0oO0o(drawable: Drawable) = setDrawable(drawable)
