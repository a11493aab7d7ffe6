package app.cleanup.adapter

/** A media row's check box listener. */
typealias CheckBoxClickListener = BoxToggleListener
