package app.scan.base

import app.download.model.Tile
import io.reactivex.rxjava3.functions.Consumer as oOO00oo

abstract class ScanProvider {
    abstract fun load(notifier: oOO00oo<Tile>): Boolean
    abstract fun delete(t: Tile): Boolean
}
