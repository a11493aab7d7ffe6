package app.news.list

import app.fragment.pagers.ConfigStore

// The list page's names: its load call by (refresh, historyUrl), the page rule's switch and page sizes.
fun NewsSingleViewModel.loadNews(refresh: Boolean, historyUrl: String?) = loadNews(clear = refresh, keyword = historyUrl)

fun ConfigStore.isEnabled(): Boolean = enabled

fun ConfigStore.getInitialLevel(): Int = initialLevel

fun ConfigStore.getMaxLevel(): Int = maxLevel
