package app.cleanup.tools.menu

import app.ui.databinding.base.BaseAdapter2
import com.drakeet.multitype.MultiTypeAdapter

/** The list adapter that a grid's binder is registered with. */
internal fun BaseAdapter2<*>.dataSource(): MultiTypeAdapter = adapter

/** The items that [MultiTypeAdapter] shows now. */
internal fun MultiTypeAdapter.currentItems(): List<Any> = items
