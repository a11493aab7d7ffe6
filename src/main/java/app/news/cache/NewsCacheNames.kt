package app.news.cache

import android.content.SharedPreferences
import app.news.api.suspend.cpuad.News360Source
import app.news.api.suspend.cpuad.NewsBaiduImpl
import app.storage.PrefsStore
import app.ui.transition.model.StringPair

val News360Source.Companion.instance: News360Source get() = sourceLazy.value

val NewsBaiduImpl.Companion.instance: NewsBaiduImpl by lazy { NewsBaiduImpl() }

fun PrefsStore.getPrefs(): SharedPreferences = prefs

/** A tab's key: the channel half of its (name, channel) pair. */
val StringPair.key: String get() = second
