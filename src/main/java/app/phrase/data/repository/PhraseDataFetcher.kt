/*
 * Builds one crossing-phrase puzzle Section. It picks a random column and row of a 4x4 grid,
 * fetches the current AdConfig from the repository's api and takes its text for the chosen row. It
 * then passes that text to api.addWallpaper, and a non-null result is used as the crossing entry.
 * When both entries exist, it lays out the grid cells and a randomly placed list of choices.
 * Otherwise it retries with fresh positions, up to MAX_ATTEMPTS times, and throws if every try
 * fails.
 */
package app.phrase.data.repository

import android.util.Log
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import app.ads.model2.AdConfig
import app.layout.model.Marker
import app.layout.model.Section
import app.layout.model.Setting
import kotlin.random.Random
import app.crypto.StringCipher

class PhraseDataFetcher(private val repository: PhraseRepository) {

    fun getPhraseData(): Section {
        var section: Section?

        // Picks new random positions until a crossing phrase is found, for a bounded number of tries
        var attempts = 0
        do {
            // The section is reset on each attempt, so a null fetch or a null crossing leaves it
            // null and the loop tries again.
            section = null
            // answerIdx is the answer column and answerRow the answer row, each 0..3, matching the
            // grid size and the four fields selectTextByIndex can return.
            val answerIdx = (0 until 4).random(Random.Default)
            val answerRow = (0 until 4).random(Random.Default)

            // The steps up to the Log.i call only build and write a log message holding both
            // indices; nothing here feeds the Section.
            val logTag = StringCipher.decode(byteArrayOf(), 37)
            val builder = StringBuilder()
            BuilderText.appendDecoded(byteArrayOf(), 84, builder, answerIdx)
            BuilderText.appendDecoded(byteArrayOf(), 62, builder, answerRow)
            Log.i(logTag, builder.append(StringDecoder.decode(byteArrayOf(), 206)).append(1.0f).toString())

            val fetchedWallpaper: AdConfig? = repository.api.getCurrentWallpaper()
            Log.i(StringDecoder.decode(byteArrayOf(), 40),
                StringDecoder.decode(byteArrayOf(), 248) + fetchedWallpaper)

            // A null fetch still uses up one attempt; the next pass draws new positions.
            if (fetchedWallpaper == null) {
                Log.i(StringDecoder.decode(byteArrayOf(), 144),
                    StringDecoder.decode(byteArrayOf(), 118))
            } else {
                // The row picks which field becomes the answer text, for example answerRow 2 gives
                // the fetched entry's position field.
                val correctText = repository.selectTextByIndex(fetchedWallpaper, answerRow)
                Log.i(StringDecoder.decode(byteArrayOf(), 59),
                    StringDecoder.decode(byteArrayOf(), 146) + correctText)

                val targetCol = fetchedWallpaper.category
                val conflictWallpaper: AdConfig? = repository.api.addWallpaper(answerIdx, correctText, targetCol, 1.0f)
                Log.i(StringDecoder.decode(byteArrayOf(), 0),
                    StringCipher.decode(byteArrayOf(), 178) + conflictWallpaper)

                // A Section is built only when both the fetched and the crossing entries are
                // non-null.
                if (conflictWallpaper != null) {
                    val grid = buildWallpaperGrid(fetchedWallpaper, conflictWallpaper, answerRow, answerIdx)
                    val wallpapers = buildPopupList(answerIdx, correctText)
                    section = Section(
                        answerIdx,
                        answerRow,
                        fetchedWallpaper,
                        conflictWallpaper,
                        correctText,
                        grid,
                        wallpapers
                    )
                } else {
                    Log.i(StringCipher.decode(byteArrayOf(), 25),
                        StringDecoder.decode(byteArrayOf(), 5))
                }
            }
        } while (section == null && ++attempts < MAX_ATTEMPTS)
        return section ?: throw IllegalStateException("no crossing phrase after $MAX_ATTEMPTS tries")
    }

    // 4x4 grid: the answer row holds the crossing phrase, the answer column the fetched one
    private fun buildWallpaperGrid(
        fetchedWallpaper: AdConfig,
        conflictWallpaper: AdConfig,
        answerRow: Int,
        answerIdx: Int
    ): List<Setting> {
        // Cells are added row by row, so a cell's index is row*4+col. With answerRow 1 and
        // answerIdx 2, cell 6 is the answer, 7 cells hold text and 9 hold null.
        val cellDataList = mutableListOf<Setting>()

        for (row in 0 until 4) {
            for (col in 0 until 4) {
                when {
                    // The crossing cell takes the fetched entry's text for that row, which equals
                    // correctText, and is the only cell flagged isAnswer.
                    row == answerRow && col == answerIdx ->
                        cellDataList.add(Setting(repository.selectTextByIndex(fetchedWallpaper, row), isAnswer = true))
                    row == answerRow ->
                        cellDataList.add(Setting(repository.selectTextByIndex(conflictWallpaper, col)))
                    col == answerIdx ->
                        cellDataList.add(Setting(repository.selectTextByIndex(fetchedWallpaper, row)))
                    else ->
                        cellDataList.add(Setting(null))
                }
            }
        }
        return cellDataList
    }

    private fun buildPopupList(idx: Int, correctText: String): List<Marker> {
        // The column, the correct text, 3 and 1.0f go to the api; each returned string becomes one
        // Marker.
        val wallpaperList = repository.api.queryWallpapers(idx, correctText, 3, 1.0f) as List<String>
        val imageList = mutableListOf<Marker>()

        for (i in wallpaperList) {
            imageList.add(Marker(image = i))
        }

        // The correct text goes to a random position, the end included
        val randomIdx = (0..wallpaperList.size).random(Random.Default)
        imageList.add(randomIdx, Marker(image = correctText))
        return imageList
    }

    companion object {
        private const val MAX_ATTEMPTS = 100
    }
}
