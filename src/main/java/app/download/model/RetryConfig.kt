package app.download.model

/**
 * A scan's state as the deleter's queue hands it on: its step in [maxRetries] (100 started,
 * 101 a package sized, 102 done, 103 cancelled) and the sizes found so far in [listener].
 */
class RetryConfig(var maxRetries: Int = 0, var listener: TileGroup? = null) {
    /** The package scan's form: the finished [group]. */
    constructor(group: TileGroup) : this(0, group)
}

/** The package scan job's name for the state it hands on. */
typealias ConsoleListFragment = RetryConfig
