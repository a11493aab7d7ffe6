package app.model.base.core.impl.item

/** An item of a list of several view types: its type picks the view. */
interface ItemModel {
    val type: Int
}
