package app.scan.base

import app.download.model.Tile
import o00o0Ooo.O0o0o.O0o0o.o0ooO0Oo.oOO00oo

abstract class ScanProvider {
    abstract fun load(notifier: oOO00oo<Tile>): Boolean
    abstract fun delete(t: Tile): Boolean
}
