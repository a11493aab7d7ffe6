/*
 * Base contract for scanners: load streams Tiles to a consumer, and delete removes one Tile.
 */
package app.scan.base

import app.download.model.Tile
import io.reactivex.rxjava3.functions.Consumer

abstract class ScanProvider {
    abstract fun load(notifier: Consumer<Tile>): Boolean
    abstract fun delete(t: Tile): Boolean
}
