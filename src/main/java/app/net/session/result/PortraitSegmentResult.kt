package app.net.session.result

/** The cloud API's answer: its [data] of the effect's response type. */
class PortraitSegmentResult<T : Any> {
    lateinit var data: T
}
