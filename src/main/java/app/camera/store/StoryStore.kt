package app.camera.store

/** The camera store's logger under the name the change-background tab pages use. */
typealias StoryStore = Logger
