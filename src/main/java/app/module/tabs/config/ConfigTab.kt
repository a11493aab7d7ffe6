package app.module.tabs.config

/** TabDialogHelper's name for a sort tab's choice. */
typealias ConfigTab = app.cleanup.home.model.SortItem
