package app.news.ui

import app.fragment.pagers.FragmentPageProvider

/** The page provider under the getter the lock-screen pages call. */
fun FragmentPageProvider.Companion.getInstance(): FragmentPageProvider = FragmentPageProvider.instance
