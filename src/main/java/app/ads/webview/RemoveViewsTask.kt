/*
 * Runnable that empties a view container: its children are first cleared through CoroutineUtils,
 * then removed from the group; a null container does nothing.
 */
package app.ads.webview

import android.view.ViewGroup

import app.util.coroutine.CoroutineUtils

class RemoveViewsTask(val container: ViewGroup?) : Runnable {
  override fun run() {
    if (container != null) {
      CoroutineUtils.clearChildren(container)
      container.removeAllViews()
    }
  }
}
