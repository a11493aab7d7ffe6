/*
 * Base activity that splits setup into hooks: onCreate2 passes the saved state to initContent, and
 * onStart2 sets the content view before initListeners, so listeners can find inflated views.
 */
package app.ui.base2

import android.os.Bundle
import app.ui.dialog3.LoadingDialog
import core.common.util.lang.ext.delegate.unsafeLazy
import core.frame.ui.base.page.host.SearchHost

abstract class BaseActivity : SearchHost() {

  /**
   * Built on the first getViewModel call and tied to this activity as its context.
   */
  private val viewModel = unsafeLazy { LoadingDialog(this) }

  override fun onStart2() {
    setLayout()
    initListeners()
  }

  open fun setLayout() { setContentView(getLayoutId()) }

  abstract fun getLayoutId(): Int

  override fun onCreate2(savedInstanceState: Bundle?) {
    initContent(savedInstanceState)
  }

  abstract fun initListeners()

  abstract fun initContent(savedInstanceState: Bundle?)

  fun getViewModel(): LoadingDialog = viewModel.value

}
