package app.ui.adapter.junkdetail

import app.download.model.StringPair
import app.download.model.Tile
import app.ui.databinding.base.BaseAdapter2

// A junk entry's size: the total its tracks hold.
val Tile.size: Long get() = duration

// A junk entry's source pair, whose second part is the text shown under its name.
val Tile.pair: StringPair? get() = source
val StringPair.value: String get() = second

// The list adapter that the item binder belongs to.
val BaseAdapter2<*>.model get() = adapter

// A scene's description as the menu rows read it: its summary.
val app.model.SceneItem.desc: CharSequence? get() = summary
