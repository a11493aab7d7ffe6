package app.scenes.util.logging

/** The tagged log, as the memory widget imports it. */
typealias Logger = app.util2.Logger
