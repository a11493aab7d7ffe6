package app.intent.core.event.dispatch.manager

/** The dispatcher of the screen's and the app's state changes, under the name the state listeners use. */
typealias AdManager = lib.app.main.dispatch.intent.IntentDispatcher
