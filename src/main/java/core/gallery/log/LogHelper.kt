package core.gallery.log

/** The gallery's log: one message under the gallery's tag. */
object LogHelper {
    fun log(message: String) = app.session.log.LogHelper.log("Gallery", message)
}
