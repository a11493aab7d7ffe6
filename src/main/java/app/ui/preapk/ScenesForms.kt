package app.ui.preapk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.events.dispatch.PopupScenesViewModel
import app.news.AdLoadChecker
import com.tz.gg.zz.utils.FingerHelper
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

// The names in which the apk pop-up's page reads its pop-up, its report's parameters and its finger hint.

/** The page's texts from the pop-up's entry: its content, its second text and its button's. */
class SceneTexts(val subtitle: CharSequence, val footer: CharSequence, val buttonText: CharSequence)

fun AdLoadChecker.texts(): SceneTexts = SceneTexts(data.badge, data.tooltip, data.label)

val PopupScenesViewModel.extras: Map<String, String> get() = getExtras()

fun FingerHelper.attachFingerAnimation(parentView: ViewGroup, clickView: View, size: Float): View =
    attachFingerAnimation(parentView, clickView, dpWidth = size)

fun FingerHelper.removeFromParent(animation: View?) = removeFromParent(view = animation)

/** Registers a binder (of any item) for the items of [clazz]. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> MultiTypeAdapter.register(clazz: KClass<T>, binder: ItemViewBinder<Any, RecyclerView.ViewHolder>) = register(clazz.java as Class<Any>, binder)
