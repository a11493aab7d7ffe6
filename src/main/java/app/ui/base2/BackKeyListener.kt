/*
 * Dialog key listener that consumes the back key so it cannot close the dialog, while other keys
 * pass through.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Dialog 返回键处理监听器
 * 用于拦截和处理对话框中的返回键事件
 */
object BackKeyListener : DialogInterface.OnKeyListener {
    /**
     * 处理对话框按键事件
     * @return 是否消费该事件
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // A held back key's repeats have repeatCount above zero and are not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) return true
        return false
    }
}
