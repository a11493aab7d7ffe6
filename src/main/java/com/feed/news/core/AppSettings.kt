package com.feed.news.core

import app.config.env.runtime.flags.AppFlags

/** The news module's settings. */
object AppSettings {
    /** The environment the news SDK starts in: true for a debug build. */
    @JvmStatic
    fun env(): Boolean = AppFlags.debugEnabled
}
