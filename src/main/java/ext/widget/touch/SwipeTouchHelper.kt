package ext.widget.touch

typealias SwipeTouchHelper = androidx.recyclerview.widget.ItemTouchHelper
