/*
 * List item model: type defaults to 1, label to empty, group unset.
 */
package model

import app.view.host.HostListener
import app.model.base.core.impl.item.ItemModel

class Item(override val type: Int = 1) : ItemModel {

    var group: HostListener? = null
    var label: String = ""

}
