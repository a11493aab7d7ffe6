package app.junk.detail

import app.download.model.Tile
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

// The junk detail screen as its check listeners hold it.
typealias AdLoadingViewModelHolder = JunkDetailFragment

fun JunkDetailFragment.getFragment(): JunkDetailFragment = this

// A junk entry's size: the total its tracks hold.
val Tile.size: Long get() = duration
