package app.news.cache

import android.content.SharedPreferences
import app.news.api.suspend.NewsSuspendApi
import app.news.api.suspend.cpuad.News360Source
import app.news.api.suspend.cpuad.NewsBaiduImpl
import app.storage.PrefsStore
import app.ui.transition.model.StringPair

fun NewsLoadManager.Companion.getInstance(): NewsLoadManager = instance

val News360Source.Companion.instance: News360Source get() = sourceLazy.value

val NewsBaiduImpl.Companion.instance: NewsBaiduImpl by lazy { NewsBaiduImpl() }

fun PrefsStore.getPrefs(): SharedPreferences = prefs

/** The tabs of the source: [NewsSuspendApi.fetchNews]. */
suspend fun NewsSuspendApi.loadNews(pageIndex: Int) = fetchNews(pageIndex)

/** A tab's key: the channel half of its (name, channel) pair. */
val StringPair.key: String get() = second
