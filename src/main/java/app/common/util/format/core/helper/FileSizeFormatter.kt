package app.common.util.format.core.helper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date and the time of day of a moment, as the preview shows them. */
object FileSizeFormatter {
    fun formatDate(time: Long): String = SimpleDateFormat("yyyy-MM-dd ", Locale.getDefault()).format(Date(time))

    fun formatTime(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
}
