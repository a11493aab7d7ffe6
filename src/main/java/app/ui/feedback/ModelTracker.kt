package app.ui.feedback

// The reward report (model and source of the current game) under the name its callers use.
typealias ModelTracker = ConsoleListFragment
