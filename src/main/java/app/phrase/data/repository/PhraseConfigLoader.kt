/*
 * Reads popup info, then wallpaper info, from the repository's store and returns both as one
 * Pair2; the companion function builds a one-off loader and calls it.
 */
package app.phrase.data.repository

import app.layout.model.Pair2

class PhraseConfigLoader(private val repository: PhraseRepository)  {
    fun load(): Pair2 {
        val popupInfo = repository.store.loadPopupInfo()
        val wallpaperInfo = repository.store.loadWallpaperInfo()

        return Pair2(popupInfo, wallpaperInfo)
    }

    companion object {
        fun load(repository: PhraseRepository): Pair2 = PhraseConfigLoader(repository).load()
    }
}
