package lib.widget.decoration

// The news list's divider (context, orientation) is androidx's DividerItemDecoration.
typealias ListDivider = androidx.recyclerview.widget.DividerItemDecoration
