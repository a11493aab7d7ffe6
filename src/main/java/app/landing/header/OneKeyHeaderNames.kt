package app.landing.header

import app.list.adapter.CleanAdapter
import com.drakeet.multitype.ItemViewBinder
import kotlin.reflect.KClass

/** Registers the binder of a row type (the one-tap header's form of MultiTypeAdapter.register). */
fun <T : Any> CleanAdapter.addPlacement(type: KClass<T>, binder: ItemViewBinder<T, *>) = register(type.java, binder)
