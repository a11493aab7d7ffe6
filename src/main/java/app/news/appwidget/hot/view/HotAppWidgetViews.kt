/*
 * Builds the hot-news home-screen widget's RemoteViews. The constructor only names the layout, and
 * nothing is filled in until update() runs. update() writes the date, weekday and time, and shows
 * the category or search query from HotWidgetProvider.widgetState. It then wires the click
 * targets: the title opens HotInputActivity, and the search button opens NewsWebActivity when a
 * category is set or HotNewsActivity otherwise. The refresh label broadcasts back to
 * HotWidgetProvider, and the list is bound to HotListService with one click template shared by its
 * rows.
 */
package app.news.appwidget.hot.view

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.storage.AppContext
import app.webview.NewsWebActivity
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes
import cn.umvandroiduq.ptctsalloy.R.id as ResIds
import app.news.ads.AdManager
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The layout is resolved from the app's own package name, which RemoteViews needs so the widget
 * host can inflate it in another process.
 */
class HotAppWidgetViews : RemoteViews(
    AppContext.getContext().packageName,
    LayoutRes.news_layout_hot_appwidget
) {

    companion object {
        @JvmField
        val WEEKDAY_NAMES: List<String> = listOf(*arrayOf<String>())

        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 218)
        }
    }

    fun update() {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting one gives a zero-based index; for
        // example, Wednesday is 4 and maps to index 3.
        val weekndex = calendar.get(Calendar.DAY_OF_WEEK)
        // Both formatters use the default locale and are created on each call, so a locale change
        // shows up on the next update.
        val dateFormat = SimpleDateFormat(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 28), Locale.getDefault())
        val timeFormat = SimpleDateFormat(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 127), Locale.getDefault())
        setTextViewText(ResIds.hot_date_tv, dateFormat.format(calendar.time))
        setTextViewText(ResIds.hot_week_tv, WEEKDAY_NAMES[weekndex - 1])
        setTextViewText(ResIds.hot_time_tv, timeFormat.format(calendar.time))
        // The state is read once here, and the label text, the title click and the search-button
        // target all follow this same snapshot.
        val state = HotWidgetProvider.widgetState
        val text = if (state.category.isNotEmpty()) {
            state.category
        } else {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 138) + state.query
        }
        val titleTv = ResIds.hot_search_tv
        setTextViewText(titleTv, text)
        val appContext = AppContext.getContext()
        val inputIntent = Intent(appContext, HotInputActivity::class.java)
        // The current category goes along as an extra and may be empty.
        inputIntent.putExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 9), state.category)
        setOnClickPendingIntent(
            titleTv,
            PendingIntent.getActivity(
                appContext,
                0,
                inputIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        val onlyCategory = state.category
        // A non-empty category opens the web page built from AdManager.params; an empty one falls
        // back to a search for the query.
        val searchIntent = if (onlyCategory.isNotEmpty()) {
            Intent(appContext, NewsWebActivity::class.java).apply {
                putExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 190), onlyCategory)
                putExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 104), AdManager.params(onlyCategory))
                putExtra(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 247), 2)
            }
        } else {
            Intent(appContext, HotNewsActivity::class.java).apply {
                putExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 7), state.query)
            }
        }
        setOnClickPendingIntent(
            ResIds.hot_search_btn,
            PendingIntent.getActivity(
                appContext,
                1,
                searchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

        // The refresh action is a broadcast to the widget's own provider, not an activity launch.
        val refreshIntent = Intent(appContext, HotWidgetProvider::class.java).apply {
            action = oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 7)
        }
        val listView = ResIds.hot_list
        setOnClickPendingIntent(
            ResIds.hot_refresh_tv,
            PendingIntent.getBroadcast(
                appContext,
                2,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        //列表
        val hotService = Intent(appContext, HotListService::class.java)
        // Storing the intent's own URI as its data makes two service intents compare equal only
        // when their full contents match, so the host binds the list to this exact intent.
        hotService.data = Uri.parse(hotService.toUri(Intent.URI_INTENT_SCHEME));
        setRemoteAdapter(listView, hotService)
        //template
        val clickIntent = Intent(appContext, HotNewsActivity::class.java)
        // The extra carries the resource id of the list view.
        clickIntent.putExtra(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 57), ResIds.hot_list)
        // Collection rows cannot carry their own PendingIntents. Each row click merges this
        // template with that row's fill-in intent.
        setPendingIntentTemplate(
            listView,
            PendingIntent.getActivity(
                appContext,
                3,
                clickIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )

    }


}
