/*
 * Holds one feedback entry: numeric kind, title, body and contact text.
 */
package app.feedback.model

data class FeedbackInfo(
    val kind: Int,
    val title: String,
    val body: String,
    val contact: String
)
