package app.feature.junk.delete.manager

/** The running scans by their type: ItemStore (its `tasks` and `start` are in app/home/header/HeaderForms.kt). */
typealias DeleterStore = app.items.store.ItemStore
