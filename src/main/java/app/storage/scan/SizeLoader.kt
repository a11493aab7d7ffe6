/*
 * Contract for loaders that turn package-to-item maps into Tiles sent through a callback, with
 * appId defaulting to -1.
 */
package app.storage.scan

import app.download.model.Tile
import app.search.model.ItemDetail
import io.reactivex.rxjava3.functions.Consumer

interface SizeLoader {
    fun load(
        items: Map<String, List<ItemDetail>>,
        appId: Int = -1,
        callback: Consumer<Tile>
    )
}
