package app.feed.cpu

import app.cpu.feed.CpuFeedLoader
import app.main.core.feed.list.CpuAdLoader
import app.main.core.feed.list.CpuItemBase
import app.settings2.SettingsStore

/** The feed row of a content item, under the names the click dispatcher reads. */
typealias CpuWrappedItem = CpuAdWrapper

val CpuAdWrapper.innerItem: CpuItemBase get() = feedItem

val CpuAdWrapper.wrappedItem: CpuItemBase get() = feedItem

/** A content list that takes its channels from another source. */
interface CpuCategoryLoader {
    val delegate: CpuAdLoader.PageApi
}

/** The number of the last page requested. */
var CpuFeedLoader.pageIndex: Int
    get() = pageNumber
    set(value) {
        pageNumber = value
    }

fun SettingsStore.Companion.getInstance(): SettingsStore = instance

fun SettingsStore.savedVersion(): Int = getSavedVersion()
