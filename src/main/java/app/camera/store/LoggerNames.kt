package app.camera.store

/** The camera store's logger in the call form its Kotlin helpers use. */
fun Logger.Companion.getInstance(): Logger = instance
