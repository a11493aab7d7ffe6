package app.selection

// The callers' Java form of the companion's instance.
fun SelectionManager.Companion.getInstance(): SelectionManager = instance
