package com.cleaner.media.fragment

/** The document cleaning page. */
typealias DocumentCleanFragment = app.clean.listeners.CleanTabsFragment
