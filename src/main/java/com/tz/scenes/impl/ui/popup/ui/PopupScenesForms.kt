package com.tz.scenes.impl.ui.popup.ui

import androidx.fragment.app.Fragment
import app.guide.scenes.GuideFragment
import app.news.AdLoadChecker
import com.vellafen.api.biz.ad.AdActivity
import core.observable.ObservableData

// The names in which the pop-up host page writes its ad page's report fields and posts its ad events.

/** The ad's report source (the request's scene). */
var AdActivity.LaunchOptions.source: String?
    get() = scene
    set(value) { scene = value }

/** The ad's report position (the request's extra). */
var AdActivity.LaunchOptions.position: String?
    get() = extra
    set(value) { extra = value }

/** Posts [value] (its shrunk name). */
fun <T> ObservableData<T>.ooOOO(value: T) = postValue(value)

/** The pop-up's page; [done] runs once it is left. Without a page of its own, the pop-up guide page shows it. */
fun AdLoadChecker.createPopupFragment(done: () -> Unit): Fragment =
    createFragment { _, _ -> done() } ?: GuideFragment.newInstance { _, _, _ -> done() }
