package ads.cpu.binding

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** Registers a delegate that takes any item (the ad container cell) for the items of [clazz]. */
@Suppress("UNCHECKED_CAST")
internal fun MultiTypeAdapter.register(clazz: KClass<*>, delegate: ItemViewDelegate<*, *>) =
    register(clazz as KClass<Any>, delegate as ItemViewDelegate<Any, *>)
