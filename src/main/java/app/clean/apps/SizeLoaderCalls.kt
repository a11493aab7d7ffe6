package app.clean.apps

import app.download.model.Tile
import app.search.model.ItemDetail
import app.storage.scan.SizeLoader
import io.reactivex.rxjava3.functions.Consumer

/** The form the app scanners call: the loader's callback named `resultCallback`. */
internal fun SizeLoader.load(items: Map<String, List<ItemDetail>>, appId: Int = -1, resultCallback: Consumer<Tile>) =
    load(items, appId, resultCallback)
