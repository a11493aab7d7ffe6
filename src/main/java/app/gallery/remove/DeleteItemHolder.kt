/*
 * Wraps an ItemEntity in a field typed Any, which callers may reassign.
 */
package app.gallery.remove

import app.db.entity.ItemEntity

class DeleteItemHolder(item: ItemEntity) {
    var value: Any = item
}
