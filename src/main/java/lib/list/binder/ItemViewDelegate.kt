package lib.list.binder

typealias ItemViewDelegate<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
