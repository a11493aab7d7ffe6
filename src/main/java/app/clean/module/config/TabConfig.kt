package app.clean.module.config

/** CleanTabsFragment's name for a sort tab's choice. */
typealias TabConfig = app.cleanup.home.model.SortItem
