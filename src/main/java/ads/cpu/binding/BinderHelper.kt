/*
 * Registers news and ad delegates on a MultiTypeAdapter and supplies small helpers for the list: a
 * randomly chosen ad template, item spacing in pixels, and a reorder that brings one attachment to
 * the front. The linker in registerBinders picks only among the five delegates registered in the
 * same call.
 */
package ads.cpu.binding

import android.content.res.Resources
import android.graphics.Rect

import androidx.fragment.app.FragmentActivity

import kotlin.random.Random

import com.drakeet.multitype.MultiTypeAdapter

import app.ui.state.view.ViewFactory
import app.ui.transition.model.Attachment
import app.ui.transition.model.LifecycleListener
import app.widget.news.pin.state.NewsKey
import app.news.ad.template.NewsImageTextAdHolder
import app.news.ad.template.NewsMediaPicAdHolder
import app.news.ad.template.NewsMediaVideoAdHolder
import app.news.ad.NewsAdDelegate
import app.news.ad.NewsContainerDelegate
import app.news.ad.NewsImageDelegate
import app.news.ad.NewsImageDelegate2
import app.news.ad.NewsTextDelegate
import app.news.ad.NewsVideoDelegate

import lib.ui.widget.RectItemDecoration

object BinderHelper {
  // The Java callers' name for this object.
  @JvmField val Companion: BinderHelper = this

  fun bindAdapter(activity: FragmentActivity, adapter: MultiTypeAdapter, listener: LifecycleListener?) {
    // The caller's listener and the activity are combined into one ActivityActionListener, which
    // the container delegate gets for every NewsKey item.
    val actionListener = ActivityActionListener(listener, activity)
    adapter.register(
      NewsKey::class,
      NewsContainerDelegate(activity, actionListener)
    )
  }

  fun registerBinders(activity: FragmentActivity, adapter: MultiTypeAdapter, bookId: String) {
    adapter.register(Attachment::class).to(
      NewsImageDelegate2(bookId),
      NewsImageDelegate(bookId),
      NewsVideoDelegate(bookId),
      NewsAdDelegate(bookId),
      NewsTextDelegate(bookId)
    ).withKotlinClassLinker { _, item ->
      // 按类型及图片数量选择条目样式
      when (item.type) {
        // Types 3 and 4 take priority over the tag count; otherwise the tags decide, so a type 1
        // item with 2 tags gets NewsImageDelegate2 and one with null tags gets NewsTextDelegate.
        3 -> NewsVideoDelegate::class
        4 -> NewsAdDelegate::class
        else -> {
          val size = item.tags?.size ?: 0
          when {
            size >= 3 -> NewsImageDelegate::class
            size > 0 -> NewsImageDelegate2::class
            else -> NewsTextDelegate::class
          }
        }
      }
    }
  }

  /**
   * Each call draws 0, 1 or 2 with equal chance, so each template holder comes back about a third
   * of the time.
   */
  fun randomStrategy(): ViewFactory {
    // 随机策略
    return when ((0..2).random(Random.Default)) {
      1 -> NewsMediaPicAdHolder()
      2 -> NewsMediaVideoAdHolder()
      else -> NewsImageTextAdHolder()
    }
  }

  /**
   * Adding 0.5 before truncating rounds dp to pixels: at density 2.75, 10 dp gives 28 px and 5 dp
   * gives 14 px, for a left, top, right and bottom of 10, 5, 10 and 5 dp.
   */
  fun createItemDecoration(): ViewFactory {
    // 设置 RecyclerView 间距
    return RectItemDecoration(
      Rect(
        (0.5f + 10f * Resources.getSystem().displayMetrics.density).toInt(),
        (0.5f + 5f * Resources.getSystem().displayMetrics.density).toInt(),
        (0.5f + 10f * Resources.getSystem().displayMetrics.density).toInt(),
        (0.5f + 5f * Resources.getSystem().displayMetrics.density).toInt()
      )
    )
  }

  @JvmStatic
  fun sortByType(origin: List<Attachment>): List<Attachment> {
    // 排序：将第一个 type 为 1 的条目移到首位
    val result: List<Attachment> = origin.toMutableList()
    val list = result as ArrayList<Attachment>
    var index = 0
    var pick: Attachment? = null
    val j = list.size - 1
    while (index <= j) {
      val data = list[index]
      if (data.type == 1) {
        pick = data
        break
      }
      index++
    }
    // This is only a swap, so [2, 3, 1] becomes [1, 3, 2]; with no type 1 item, or one already
    // first, the copy comes back unchanged, and origin is never modified.
    if (pick != null && index > 0) {
      list[index] = list[0]
      list[0] = pick
    }
    return result
  }
}
