/*
 * Singleton dialog click listener that ignores every click; one shared instance serves all
 * callers.
 */
package app.news.ui

import android.content.DialogInterface

/**
 * 标题: NoOpDialogClickListener
 * 描述: 什么事都不做的OnClickListener
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
