/*
 * Supplies the rows of the hot-news widget's list. HotListFactory copies the page and items from
 * HotWidgetProvider.getWidgetState() when it is created and on each data-set change, so rows show
 * the state as of the last refresh, not later edits. Each of a fixed number of rows is either a
 * filled entry with a tap intent or an empty-state row whose message follows the cached page.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.fragment.pagers.DefaultLogTag
import app.ui.transition.model.Attachment
import cn.umvandroiduq.ptctsalloy.R.id as ResIds
import app.log2.LogUtil.Companion.info
import app.news.appwidget.hot.view.HotNewsItemViews
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class HotListService : RemoteViewsService() {

    class HotListFactory(context: Context) : RemoteViewsFactory {

        companion object {
            init {
                // decoded when the class is loaded, result not kept
                StringCipher.decode(byteArrayOf(), 204)
            }
        }

        /**
         * Copy of the state's page. In getViewAt, 1 and 2 each pick an empty-row message, and any
         * other value gives blank text.
         */
        private var mode = 0

        /**
         * Snapshot of the state's items. It may be null or shorter than getCount, and it may hold
         * null entries.
         */
        private var hotItems: List<Attachment?>? = null
        override fun onCreate() {
            DefaultLogTag.info(
                StringCipher.decode(byteArrayOf(), 212),
                StringCipher.decode(byteArrayOf(), 26)
            )
            HotWidgetProvider.getWidgetState().let {
                mode = it.page
                hotItems = it.items
            }
        }

        /**
         * The host calls this when the collection's data is flagged as changed. Re-reading here is
         * the only way new page and items reach the rows.
         */
        override fun onDataSetChanged() {
            DefaultLogTag.info(
                ByteStringDecoder.decode(byteArrayOf(), 129),
                StringCipher.decode(byteArrayOf(), 35)
            )
            HotWidgetProvider.getWidgetState().let {
                mode = it.page
                hotItems = it.items
            }
        }

        override fun onDestroy() {
            DefaultLogTag.info(
                ByteStringDecoder.decode(byteArrayOf(), 68),
                ByteStringDecoder.decode(byteArrayOf(), 202)
            )
        }

        override fun getCount(): Int {
            // The row count is fixed at 8, whatever the number of items. With 3 items, positions 3
            // to 7 read null and become empty-state rows.
            val count = 8
            return count
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = hotItems?.getOrNull(position)
            DefaultLogTag.info(
                StringCipher.decode(byteArrayOf(), 237),
                ByteStringDecoder.decode(byteArrayOf(), 154) + item
            )
            val ret = HotNewsItemViews()
            // True when the item is null or its author is null or empty, because isNullOrEmpty on
            // a null receiver yields true.
            if (item?.author.isNullOrEmpty() != false) {
                ret.setViewVisibility(ResIds.item_hot_layout, View.GONE)
                ret.setViewVisibility(ResIds.item_empty_tv, View.VISIBLE)
                val text = when (mode) {
                    1 -> {
                        ByteStringDecoder.decode(byteArrayOf(), 100)
                    }
                    2 -> {
                        StringCipher.decode(byteArrayOf(), 161)
                    }
                    else -> {
                        ""
                    }
                }
                ret.setTextViewText(ResIds.item_empty_tv, text)
            } else {
                ret.setViewVisibility(ResIds.item_hot_layout, View.VISIBLE)
                ret.setViewVisibility(ResIds.item_empty_tv, View.GONE)
                // One-based rank, then a decoded separator, then the author, so position 0 starts
                // with 1.
                val text = "${position + 1}${StringCipher.decode(byteArrayOf(), 254)}${item?.author}"
                ret.setTextViewText(ResIds.item_hot_text_tv, text)
                ret.setViewVisibility(
                    ResIds.item_hot_keyword_tv, if (position == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )

                // The author goes under a decoded key. This fill-in intent is merged into the
                // collection's pending-intent template when the row is tapped.
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString(StringCipher.decode(byteArrayOf(), 115), item?.author)
                intent.putExtras(bundle)
                ret.setOnClickFillInIntent(ResIds.item_hot_layout, intent)
            }
            return ret
        }


        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        /**
         * Ids are just positions and hasStableIds is false, so the host cannot use ids to track
         * items across refreshes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return HotListFactory(this)
    }

}
