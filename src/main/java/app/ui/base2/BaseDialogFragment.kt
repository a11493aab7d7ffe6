/*
 * Base dialog fragment that runs initData and then bindListeners when its view is created, and
 * holds one LoadingDialog built on first use for progress messages. showMessage sets the text and
 * shows the dialog only if it is hidden. dismissDialog closes it only while it is showing.
 * setCancelable attaches a back-key blocker to it.
 */
package app.ui.base2

import android.content.DialogInterface
import android.view.KeyEvent
import app.ui.dialog3.LoadingDialog
import core.common.util.lang.ext.delegate.unsafeLazy
import core.frame.ui.base.page.host.DialogHost

abstract class BaseDialogFragment : DialogHost() {

  private val dialog = unsafeLazy { LoadingDialog(requireContext()) }

  override fun onCreateView2() {
    initData()
    bindListeners()
  }

  abstract fun bindListeners()

  abstract fun initData()

  override fun onResume2() {}

  override fun onPause2() {}

  /**
   * The flag controls only touches outside the dialog; the back key stays blocked either way.
   */
  fun setCancelable(isCancel: Boolean) {
    getDialog().setOnKeyListener(DialogKeyListener)
    getDialog().setCanceledOnTouchOutside(isCancel)
  }

  fun dismissDialog() {
    if (getDialog().isShowing) getDialog().dismiss()
  }

  fun getDialog(): LoadingDialog = dialog.value

  fun showMessage(message: String) {
    getDialog().setMessage(message)
    if (!getDialog().isShowing) getDialog().show()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    onResume2()
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    handler.run()
  }

  // 拦截返回键，使对话框不能通过返回键关闭
  object DialogKeyListener : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
      // Key-up events also have repeatCount zero, so both halves of a back press are consumed.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) return true
      return false
    }
  }

}
