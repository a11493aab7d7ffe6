package app.web.kit.container.bridge.args

/** An argument of a JavaScript call, as script text. */
interface JsValue {
    fun toJs(): String
}

/** An argument written into the call as it is (a number, or a script expression). */
class JsLiteral(private val text: String) : JsValue {
    override fun toJs(): String = text
}
