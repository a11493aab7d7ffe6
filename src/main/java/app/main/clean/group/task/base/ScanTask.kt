package app.main.clean.group.task.base

import app.download.model.Tile
import app.scan.base.ScanProvider
import io.reactivex.rxjava3.functions.Consumer

/**
 * A scan provider in the form the file scan tasks write it: [scan] hands each group it finds to the consumer
 * (the provider's load), [accept] takes a group back (its delete), [release] lets go of what the scan held.
 */
abstract class ScanTask : ScanProvider() {
    abstract fun scan(consumer: Consumer<Tile>): Boolean

    abstract fun accept(cacheItem: Tile): Boolean

    abstract fun release()

    override fun load(notifier: Consumer<Tile>): Boolean = scan(notifier)

    override fun delete(t: Tile): Boolean = accept(t)
}
