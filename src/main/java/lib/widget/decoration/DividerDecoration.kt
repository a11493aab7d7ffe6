package lib.widget.decoration

typealias DividerDecoration = androidx.recyclerview.widget.DividerItemDecoration
