/*
 * Hosts a WbWebDraw web page and answers its ad callbacks through AdCallbackListener. onCreate
 * builds the draw and a listener bound to it, then opens the page with that listener. onAdReady
 * and hasAd look up the ad code in the route peeked from RouteBuilder; onAdReady loads a splash ad
 * and reports its status back to the same draw. onAdPositioned finds the WebView in
 * webViewContainer and queues either a reset or a layout task on TaskDispatcher. onAdHidden queues
 * removal of pendingContainer's views, and onAdClosed finishes the activity.
 */
package app.ads.webview

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import com.libVigame.draw.WbWebDraw

import app.download.model.Callback2
import app.ad.feed.model.AdResult
import ad.mediation.AdLoader
import app.ads.splash.impl.RouteBuilder
import app.ads.click.ClickCallback
import app.ads.host.SearchHost
import app.logging.AdEventLogger
import app.ads.ui.R
import app.h5.web.AdLayoutTask
import app.ads.ui.tasks.WebViewResetTask
import app.base.activity.BaseWebActivity
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as LabelAppender
import app.crypto.StringCipher as ByteDecoder
import app.util.dispatch.TaskDispatcher

class AdWebActivity : SearchHost() {
  /**
   * Overridden with an empty body, so this activity sets up no layout here; the page is opened in
   * onCreate.
   */
  override fun setupLayout() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val wbWebDraw = WbWebDraw(this)
    // The listener gets the same WbWebDraw it is registered on, because onAdReady reports its
    // results back through that draw.
    val callbackListener = AdCallbackListener(this, wbWebDraw)
    wbWebDraw.openWebDraw(this, false, callbackListener)
  }

  /**
   * 广告事件回调监听器。
   * 在 WebView 页面中触发广告相关事件时被调用，用于驱动 [AdLoader] 请求广告、
   * 通过 [TaskDispatcher] 派发视图布局与清理任务，以及在广告关闭时结束宿主 Activity。
   */
  class AdCallbackListener(
    val activity: BaseWebActivity?,
    val draw: WbWebDraw,
  ) : WbWebDraw.WebDrawCallback {
    /**
     * Container whose views onAdHidden removes; it is read and reset to null in the same step, so
     * one container is handed to at most one RemoveViewsTask.
     */
    var pendingContainer: ViewGroup? = null
    /**
     * Last page URL seen by onAdPositioned, or a fallback string when the page reports null or
     * empty.
     */
    var lastPageUrl: String = ""

    /**
     * A new logger with the same decoded tag is made on each call, and every callback logs through
     * it.
     */
    fun logger(): AdEventLogger.Logger {
      val logger = AdEventLogger.forTag(ByteDecoder.decode(byteArrayOf(), 219))

      return logger
    }

    /**
     * The ad type is resolved before loading and captured by the callback, so the result is
     * reported with the type the route had at request time; a missing route or item leaves the
     * type empty, and a null adCode becomes "".
     */
    override fun onAdReady(adCode: String?) {
      logger().log(TextDecoder.decode(byteArrayOf(), 138) + adCode + "")
      var adCode = adCode ?: ""
      var type = ""
      val adSourceList = RouteBuilder.instance.peekRoute()
      if (adSourceList != null) {
        val adSourceInfo = adSourceList.findItem(adCode, 0)
        if (adSourceInfo != null) {
          type = adSourceInfo.type ?: ""
        }
      }
      AdLoader.instance.loadSplashAd(
        adCode,
        activity,
        activity, object : Callback2<Any?> {
          override fun accept(o: Any?) {
            val result = o as AdResult<*>
            val logger = logger()
            val builder = StringBuilder()
            val bytes = byteArrayOf()
            var index = 5
            while (index >= 1) {
              val b = bytes[index]
              val previous = index - 1
              bytes[index] = (b.toInt() xor bytes[previous].toInt()).toByte()
              index = previous
            }
            bytes[0] = (167.toByte().toInt() xor bytes[0].toInt()).toByte()
            logger.log(
              builder.append(String(bytes, Charsets.UTF_8))
                .append(ByteDecoder.decode(byteArrayOf(), 128)).append(result).toString(),
            )
            // The result status is matched by its ordinal: 6 reports 0, 7 reports 1.
            when (result.status.ordinal) {
              // Any status other than these two ordinals sends nothing back to the page.
              6 -> draw.returnAdResult(type, 0, adCode)

              7 -> draw.returnAdResult(
                type,
                1,
                adCode,
              )
            }
          }
        },
      )
    }

    /**
     * Logs the reported geometry, remembers the page URL, then acts on the first WebView child of
     * webViewContainer. For example top 0 and height 0 queues a WebViewResetTask, while top 120
     * and height 0 queues an AdLayoutTask, since only both being zero counts as a reset.
     */
    override fun onAdPositioned(
      pageUrl: String?,
      top: Int,
      height: Int,
      alertWidth: Int,
      alertHeight: Int,
    ) {
      val logger = logger()
      val builder = StringBuilder()
      LabelAppender.appendText(byteArrayOf(), 57, builder, pageUrl)
      LabelAppender.appendNumber(byteArrayOf(), 76, builder, top)
      LabelAppender.appendNumber(byteArrayOf(), 49, builder, height)
      LabelAppender.appendValue(byteArrayOf(), 29, builder, alertWidth)
      logger.log(
        builder.append(ByteDecoder.decode(byteArrayOf(), 198))
          .append(alertHeight)
          .append(')')
          .toString(),
      )
      lastPageUrl = pageUrl?.takeIf { it.isNotEmpty() } ?: run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
          bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (131.toByte().toInt() xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
      }
      activity?.let {
        var webView: WebView? = null
        val group: ViewGroup = it.findViewById<FrameLayout>(R.id.webViewContainer)
        // Stops at the first WebView child; if the container holds none, no task is queued.
        for (j in 0..<group.childCount) {
          val childAt = group.getChildAt(j)
          if (childAt is WebView) {
            webView = childAt
            break
          }
        }
        webView?.let { it1 ->
          if (height == 0 && top == 0) {
            logger().warn(ByteDecoder.decode(byteArrayOf(), 52))
            TaskDispatcher.instance.addListener(WebViewResetTask(it1))
          } else {
            // AdLayoutTask takes height before top, the reverse of this method's parameter order.
            val adLayoutTask = AdLayoutTask(this, it1.context, it1, height, top)
            TaskDispatcher.instance.addListener(adLayoutTask)
          }
        }
      }
    }

    /**
     * A null or empty type is logged and then dropped; null params become an empty map, so
     * ClickCallback.report always gets a non-null map.
     */
    override fun onAdEvent(type: String?, params: Map<String, String>?) {
      val logger = logger()
      val builder = StringBuilder()
      LabelAppender.appendText(byteArrayOf(), 159, builder, type)
      logger.log(
        builder.append(
          TextDecoder.decode(
            byteArrayOf(),
            85,
          ),
        ).append(params?.size).append(')').toString(),
      )
      if (type.isNullOrEmpty()) {
        return
      }
      val effectiveParams = params ?: emptyMap()
      ClickCallback.report(type, effectiveParams)
    }

    override fun onAdHidden(adCode: String?) {
      logger().log(ByteDecoder.decode(byteArrayOf(), 155) + adCode + "]")
      // Taking and clearing the field first means a second hide queues a task with null, which
      // RemoveViewsTask ignores.
      val task = pendingContainer
      pendingContainer = null
      val removeViewsTask = RemoveViewsTask(task)
      TaskDispatcher.instance.addListener(removeViewsTask)
    }

    override fun onAdClosed() {
      logger().log(TextDecoder.decode(byteArrayOf(), 136))
      // With a null activity nothing is finished.
      activity?.finish()
    }

    /**
     * True only when a route is present and holds an item for adCode, using the same lookup as
     * onAdReady with null treated as "".
     */
    override fun hasAd(adCode: String?): Boolean {
      logger().log(ByteDecoder.decode(byteArrayOf(), 61) + adCode + "]")
      val peekRoute = RouteBuilder.instance.peekRoute()
      return peekRoute?.findItem(adCode ?: "", 0) != null
    }
  }
}
