/*
 * Runs one pass over the scanner's providers, collecting the tiles they deliver into a single
 * group and reporting it after each tile, then queues a job wrapping that group.
 */
package app.packages.scan

import android.util.Log
import app.download.model.ConsoleListFragment
import app.download.model.Tile
import app.download.model.TileGroup
import io.reactivex.rxjava3.functions.Consumer

class PackageScanJob(
    private val scanner: DocumentDeleter,
    private val callback: (TileGroup) -> Unit
) {

    fun run() {
        val group = TileGroup(duration = 0L, tiles = ArrayList())
        val job = ConsoleListFragment(group = group)
        val providers = scanner.items
        if (providers.isNullOrEmpty()) {
            Log.d(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 115),
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 106)
            )
            return
        }
        // isCancelled stays set from the first load until the job is queued, so a run started in
        // that window returns here.
        if (scanner.isCancelled.get()) {
            Log.d(
                oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 216),
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 64)
            )
            return
        }
        providers.forEach {
            if (scanner.running.get()) {
                scanner.isCancelled.set(true)
                // The callback gets the same group object each time, so it sees running totals of
                // tiles and duration.
                it.load(object : Consumer<Tile> {
                    override fun accept(tile: Tile) {
                        group.tiles?.add(tile)
                        group.duration += tile.duration
                        callback.invoke(group)
                    }
                })
            }
        }
        scanner.queue.add(job)
        // The early returns leave this flag unchanged.
        scanner.isCancelled.set(false)
    }
}
