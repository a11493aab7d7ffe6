/*
 * Refreshes the preview's position label and date text from the activity's media list and current
 * position. When the list is empty, nothing changes.
 */
package app.gallery.ui

import app.common.util.format.core.helper.FileSizeFormatter
import app.crypto.StringCipher as ViewHelper
import app.gallery.preview.PreviewActivity

/**
 * 更新预览UI
 * 更新标题和媒体文件的详细信息
 */
class PreviewUpdateLambda(
    private val activity: PreviewActivity,
) {
    /**
     * As an operator, an instance is called directly like a function, with no arguments.
     */
    operator fun invoke() {
        val list = activity.mediaList
        // Returning early on an empty list also keeps the index lookup below from running past the
        // end.
        if (list == null || list.isEmpty()) {
            return
        }

        // 更新标题显示当前索引
        PreviewActivity.getBinding(activity).positionText.apply {
            // The label is the builder's prefix followed by a one-based position. For example,
            // currentPosition 2 with 5 items gives 3/5.
            text =
                ViewHelper.builderFor(byteArrayOf(), 74, this)
                    .append(activity.currentPosition + 1)
                    .append('/')
                    .append(activity.mediaList.size)
                    .toString()
        }

        // 更新媒体文件的详细信息
        val item = activity.mediaList[activity.currentPosition]
        // A null createdAt leaves the date text unchanged. Otherwise the formatted date and time
        // are joined with no separator.
        item.createdAt?.toLong()?.let { time ->
            val dateFormat = FileSizeFormatter.formatDate(time)
            val timeFormat = FileSizeFormatter.formatTime(time)
            PreviewActivity.getBinding(activity).dateText.apply {
                text = "$dateFormat$timeFormat"
            }
        }
    }
}
