/*
 * Holds an ItemEntity in a reassignable value field typed Any.
 */
package app.gallery.remove

import app.db.entity.ItemEntity

class ItemHolder(item: ItemEntity) {
    var value: Any = item
}
