package app.router3

/** The kinds of page a LaunchBuilder opens: a flow page made for an ad place, or one made for a config action. */
object KeyConstants {
    const val FRAGMENT = "fragment"
    const val ACTION = "action"

    /** The key of the pre-check task whose tries the phone-screen pop-up (HighlightTip) counts. */
    const val MIME_TYPE = "mime_type"
}
