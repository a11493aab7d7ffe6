package app.router3

/** The argument keys of routed flow pages. */
object ExtraKeys {
    /** The page's FlowPath. */
    const val ARGS = "args"
}
