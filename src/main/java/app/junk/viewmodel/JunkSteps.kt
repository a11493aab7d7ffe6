package app.junk.viewmodel

import app.download.model.Track
import app.items.store.ItemStore
import app.util.coroutine.CoroutineUtils

/** The junk view model's call form of the store's single instance (ItemStore.instance()). */
operator fun ItemStore.invoke(): ItemStore = this

/** A junk entry's type (its trackNumber) and size (its duration). */
val Track.type: Int get() = trackNumber

val Track.size: Long get() = duration

/** The step shown when the scan handed over no junk: there is nothing to clean, so it only waits its turn. */
fun emptyItemsAction(viewModel: JunkViewModel): suspend () -> Boolean = {
    CoroutineUtils.delay(700)
    viewModel.items.isNullOrEmpty()
}
