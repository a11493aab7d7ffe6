/*
 * Shows a popup entry that gathers cached items through a lazily built scanner, totals their sizes
 * and offers a section of tasks that deletes them. The items list and totalBytes are the shared
 * state: loadItems refills both, the first task in createConfig deletes each item and lowers the
 * total, and both span builders read the total at the moment they run. loadItems writes the
 * rebuilt spans back into itemView, so it relies on that view being available. shouldTrim decides
 * on the current total alone, so it only reflects data after a load has run.
 */
package app.news.popup

import android.graphics.Color
import app.crypto.StringCipher
import app.clean.apps.PackageCacheCleaner
import app.util.coroutine.CoroutineUtils
import app.download.model.Tile
import app.feed.PopupType
import app.files.FileSizeFormatter
import app.news.AdLoadChecker
import app.scan.base.ScanProvider
import app.shortcut.db.MenuItem
import app.shortcut.db.MenuSection
import app.shortcut.db.Task
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper

/**
 * Subclass of AdLoadChecker that supplies the icon, the menu item, the loading step, the trim
 * check and the task section through the base class overrides.
 */
class NewsPopFeed : AdLoadChecker() {

    /**
     * Tiles found by the last successful or partial load; the first task in createConfig iterates
     * this list and deletes each tile.
     */
    val items = mutableListOf<Tile>()
    /**
     * Sum of every loaded tile's duration, which is treated as a byte count by FileSizeFormatter.
     * For example, tiles of 3 MiB and 5 MiB give 8 MiB here.
     */
    var totalBytes = 0L

    /**
     * Built on first access through Kotlin's lazy, which is synchronized by default, so loadItems
     * and the delete task share one scanner instance.
     */
    private val storeLazy =
        lazy<ScanProvider> {
            // The scanner is constructed from two strings decoded at runtime with StringCipher and
            // its aliases.
            PackageCacheCleaner(
                StringCipher.StringDecoder.decode(
                    byteArrayOf(
                        0xd2.toByte(),
                        0xbf.toByte(),
                        0xd0.toByte(),
                        0x8e.toByte(),
                        0xf5.toByte(),
                        0x89.toByte(),
                        0x4f.toByte(),
                        0xf1.toByte(),
                        0xd5.toByte(),
                        0x52.toByte(),
                        0xa3.toByte(),
                        0x80.toByte(),
                        0xfe.toByte(),
                        0x21.toByte(),
                        0xcb.toByte(),
                        0x83.toByte(),
                        0xbf.toByte(),
                        0xeb.toByte(),
                        0xf5.toByte(),
                        0xa7.toByte()
                    ), 250
                ),
                ByteStringDecoder.StringDecoder.decode(
                    byteArrayOf(
                        0x0,
                        0xcf.toByte(),
                        0xb8.toByte(),
                        0x7e.toByte(),
                        0xdc.toByte(),
                        0xf0.toByte(),
                        0xfd.toByte(),
                        0x37.toByte(),
                        0x9b.toByte(),
                        0xf2.toByte(),
                        0x5a.toByte(),
                        0xb9.toByte(),
                        0xff.toByte(),
                        0x70.toByte(),
                        0xcf.toByte(),
                        0xfd.toByte(),
                        0xfe.toByte(),
                        0x9f.toByte(),
                        0x9d.toByte(),
                        0xb2.toByte(),
                        0x63.toByte(),
                        0xb0.toByte(),
                        0xa7.toByte(),
                        0x3f.toByte(),
                        0xa6.toByte(),
                        0x61.toByte(),
                        0xa4.toByte(),
                        0xfe.toByte(),
                        0xea.toByte(),
                        0xc1.toByte(),
                        0xc1.toByte(),
                        0xd5.toByte(),
                        0xe7.toByte(),
                        0x8d.toByte(),
                        0xef.toByte(),
                        0x17.toByte(),
                        0x1f.toByte(),
                        0x43.toByte(),
                        0xff.toByte(),
                        0x39.toByte(),
                        0x81.toByte(),
                        0xb7.toByte(),
                        0x7f.toByte(),
                        0xd4.toByte(),
                        0x9a.toByte(),
                        0xb0.toByte(),
                        0xaf.toByte(),
                        0x70.toByte(),
                        0xf9.toByte(),
                        0x0,
                        0x4b.toByte(),
                        0xc7.toByte()
                    ), 58
                )
            )
        }
    /**
     * Returns a fixed icon resource constant from PopupType.
     */
    override fun getIconRes(): Int {
        return PopupType.news_icon_pop_qq
    }


    /**
     * Builds the entry's menu item, filling its isLocked and configLocked arguments with the title
     * and subtitle spans. Both spans read totalBytes at this moment, so before any load they
     * format a size of zero.
     */
    override fun createItemView(): MenuItem {
        val config = MenuItem(
            id = 1,
            title = StringCipher.StringDecoder.decode(
                byteArrayOf(
                    0xec.toByte(),
                    0x82.toByte(),
                    0xad.toByte(),
                    0xf9.toByte(),
                    0xd0.toByte(),
                    0x95.toByte(),
                    0x18.toByte(),
                    0x56.toByte(),
                    0x3c.toByte(),
                    0x9c.toByte(),
                    0x51.toByte(),
                    0xfd.toByte(),
                    0xd1.toByte(),
                    0xc2.toByte(),
                    0x67.toByte(),
                    0xca.toByte(),
                    0x31.toByte(),
                    0xb2.toByte(),
                    0xd6.toByte(),
                    0xd3.toByte(),
                    0x93.toByte()
                ), 83
            ),
            icon = ByteStringDecoder.StringDecoder.decode(
                byteArrayOf(
                    0x1,
                    0xab.toByte(),
                    0xec.toByte(),
                    0x9f.toByte(),
                    0xc9.toByte(),
                    0x9c.toByte(),
                    0xf1.toByte(),
                    0x1f.toByte(),
                    0x25.toByte(),
                    0xac.toByte(),
                    0x59.toByte(),
                    0xac.toByte(),
                    0xf2.toByte(),
                    0x2a.toByte(),
                    0xf5.toByte(),
                    0xce.toByte(),
                    0xcd.toByte(),
                    0xcd.toByte(),
                    0x9d.toByte(),
                    0x90.toByte(),
                    0x74.toByte(),
                    0xed.toByte(),
                    0xcd.toByte(),
                    0x86.toByte(),
                    0xab.toByte(),
                    0xa5.toByte()
                ), 27
            ),
            hint = "",
            remark = StringCipher.StringDecoder.decode(
                byteArrayOf(
                    0xc8.toByte(),
                    0x8e.toByte(),
                    0xda.toByte(),
                    0x3d.toByte(),
                    0x80.toByte(),
                    0x5f.toByte(),
                    0x15.toByte(),
                    0x9d.toByte(),
                    0xc4.toByte(),
                    0xc5.toByte(),
                    0x5f.toByte(),
                    0x74.toByte(),
                    0xbc.toByte(),
                    0xb4.toByte(),
                    0x19.toByte(),
                    0x86.toByte(),
                    0x82.toByte(),
                    0xa3.toByte(),
                    0xab.toByte(),
                    0xd2.toByte(),
                    0x1d.toByte(),
                    0xe0.toByte(),
                    0x9a.toByte(),
                    0xcd.toByte()
                ), 124
            ),
            isLocked = buildTitleSpan(),
            actionText = StringCipher.StringDecoder.decode(
                byteArrayOf(
                    0x1f.toByte(),
                    0xb5.toByte(),
                    0xfb.toByte(),
                    0xc7.toByte()
                ), 71
            ),
            configActionText = StringCipher.StringDecoder.decode(
                byteArrayOf(
                    0xbb.toByte(),
                    0x4e.toByte(),
                    0x95.toByte(),
                    0x52.toByte(),
                    0xe8.toByte(),
                    0x9c.toByte(),
                    0x22.toByte(),
                    0xcf.toByte(),
                    0x39.toByte(),
                    0x81.toByte(),
                    0x48.toByte(),
                    0xff.toByte(),
                    0x38.toByte(),
                    0x87.toByte(),
                    0x9d.toByte(),
                    0xa6.toByte(),
                    0x53.toByte(),
                    0x94.toByte(),
                    0x9e.toByte(),
                    0x95.toByte(),
                    0xd4.toByte()
                ), 221
            ),
            configLocked = buildSubtitleSpan()
        )
        // Fixed index applied after construction instead of through the constructor arguments.
        config.selectedIndex = 19
        config.setHint("")
        return config
    }


    /**
     * Reports success as true and any Exception as false, so callers see no error detail.
     */
    override suspend fun loadItems(any: Any?): Boolean {
        return try {
            // Resets the list and the total first so that repeated loads do not double count. Two
            // calls that find the same 8 MiB of tiles both end with totalBytes at 8 MiB, not 16
            // MiB.
            items.clear()
            totalBytes = 0L

            // The callback runs once per tile, appending it and adding its duration. If load
            // throws partway through, the tiles found so far stay in items and totalBytes, the
            // view is not updated, and false is returned.
            storeLazy.value.load { tile ->
                items.add(tile)
                totalBytes += tile.duration
            }

            // The spans are rebuilt only after loading finishes so that the badge and summary show
            // the new total. Color parsing errors inside them are caught by the surrounding try
            // block.
            itemView.setBadge(buildTitleSpan())
            itemView.setSummary(buildSubtitleSpan())

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Formats totalBytes as a value followed by a unit and wraps it in decoded title text. It then
     * passes the full text, a color parsed from a decoded string and the size text to
     * colorHighlight. Color.parseColor throws IllegalArgumentException for text it cannot parse,
     * and when called from createItemView nothing here catches it.
     */
    private fun buildTitleSpan(): CharSequence {
        val fmt = FileSizeFormatter.FileDeleter
        // Value and unit are joined with no separator, and this exact string is passed later so
        // colorHighlight can find it inside the full text.
        val sizeText = fmt.formatValue(totalBytes) + fmt.formatUnit(totalBytes)

        // Builds the display text around the formatted size
        val builder = StringBuilder()
        // Appends decoded text and the size text into the shared builder, which finishTitleText
        // then turns into the final string.
        ViewHelper.BuilderText.appendTitleText(
            byteArrayOf(
                0x1,
                0xf0.toByte(),
                0xdb.toByte(),
                0xf7.toByte()
            ), 15, builder, sizeText
        )
        // Finishes the title with an empty byte array, so the result comes from what the builder
        // already holds plus whatever finishTitleText adds for that input.
        val fullText = ViewHelper.BuilderText.finishTitleText(byteArrayOf(), 32, builder)

        return ViewHelper.BuilderText.colorHighlight(
            fullText,
            Color.parseColor(
                StringCipher.StringDecoder.decode(
                    byteArrayOf(
                        0xeb.toByte(),
                        0x43,
                        0xff.toByte(),
                        0xd7.toByte(),
                        0x48,
                        0x58,
                        0x72,
                        0xcc.toByte(),
                        0xb6.toByte(),
                        0x30,
                        0x5c,
                        0x48,
                        0xef.toByte(),
                        0xb7.toByte(),
                        0xef.toByte(),
                        0x8e.toByte(),
                        0x1f,
                        0x4c,
                        0x36,
                        0xd9.toByte(),
                        0xaa.toByte()
                    ), 197
                )
            ),
            sizeText
        )
    }

    /**
     * Same steps as buildTitleSpan but through the summary variants, with different encoded text
     * and a different color string. It also reads totalBytes at call time.
     */
    private fun buildSubtitleSpan(): CharSequence {
        val fmt = FileSizeFormatter.FileDeleter
        val sizeText = fmt.formatValue(totalBytes) + fmt.formatUnit(totalBytes)

        // Builds the display text around the formatted size
        val builder = StringBuilder()
        // Appends the decoded summary text around the same value-plus-unit size string.
        ViewHelper.BuilderText.appendSummaryText(
            byteArrayOf(
                0x3a,
                0x51,
                0xe0.toByte(),
                0x1b,
                0xb9.toByte(),
                0xc2.toByte(),
                0x6e,
                0x7f,
                0x22,
                0xed.toByte(),
                0xb2.toByte(),
                0xb7.toByte(),
                0xb8.toByte(),
                0xe4.toByte(),
                0x5e,
                0xd0.toByte(),
                0xa4.toByte(),
                0xf5.toByte(),
                0xe6.toByte(),
                0x8b.toByte(),
                0x58
            ), 179, builder, sizeText
        )
        // Turns the builder contents into the full summary text with an empty byte array, as the
        // title path does.
        val fullText = ViewHelper.BuilderText.finishSummaryText(byteArrayOf(), 217, builder)

        return ViewHelper.BuilderText.colorHighlight(
            fullText,
            Color.parseColor(
                ByteStringDecoder.StringDecoder.decode(
                    byteArrayOf(
                        0x61,
                        0xd7.toByte(),
                        0xc2.toByte(),
                        0x74,
                        0x43,
                        0x3f,
                        0xff.toByte(),
                        0x3d,
                        0xc6.toByte(),
                        0xbb.toByte(),
                        0x9e.toByte(),
                        0xcb.toByte(),
                        0x61,
                        0xee.toByte(),
                        0xa9.toByte(),
                        0xdf.toByte(),
                        0xc8.toByte(),
                        0x31,
                        0x53,
                        0x14
                    ), 0
                )
            ),
            sizeText
        )
    }

    /**
     * True only when the total is strictly above 20 * 1024 * 1024 = 20,971,520 bytes, and the
     * argument plays no part. A total of 21,000,000 trims, while exactly 20,971,520 does not. The
     * Int product is widened to Long for the comparison.
     */
    override fun shouldTrim(data: Any?): Boolean {
        return totalBytes > (20 * 1024 * 1024)
    }

    /**
     * Returns a section whose three tasks are suspend lambdas run by the caller, and each one ends
     * by returning true.
     */
    override fun createConfig(): MenuSection {
        return MenuSection(
            title = StringCipher.StringDecoder.decode(
                byteArrayOf(
                    0x6d,
                    0x77,
                    0xfb.toByte(),
                    0xea.toByte(),
                    0xa6.toByte(),
                    0x64,
                    0x5b,
                    0xc0.toByte(),
                    0x1f,
                    0xfc.toByte(),
                    0xaa.toByte(),
                    0x8a.toByte(),
                    0x95.toByte(),
                    0x49,
                    0xd8.toByte(),
                    0xcd.toByte(),
                    0xd2.toByte(),
                    0x85.toByte(),
                    0xcb.toByte(),
                    0x77
                ), 115
            ), theme = "", tasks = mutableListOf(
                Task(
                    ByteStringDecoder.StringDecoder.decode(
                        byteArrayOf(
                            0x71,
                            0x60,
                            0x80.toByte(),
                            0xe6.toByte(),
                            0xfa.toByte(),
                            0x6add
                                .toByte(),
                            0xb9.toByte(),
                            0x80.toByte(),
                            0x56,
                            0xc1.toByte(),
                            0x18,
                            0x2a
                        ), 162
                    )
                ) {
                    // Deletes each loaded tile through the same scanner that found it and
                    // subtracts its duration. Because loadItems summed the same values, the total
                    // falls to zero once every item is processed, for example 8 MiB, then 5 MiB,
                    // then 0. The items list itself is left unchanged.
                    items.forEach { store ->
                        storeLazy.value.delete(store)
                        totalBytes -= store.duration
                    }

                    // Pauses 700 ms after the deletions before reporting success.
                    CoroutineUtils.delay(
                        duration = 700
                    )
                    // Success is reported whatever delete did, since the lambda returns true
                    // unconditionally.
                    true
                },

                Task(
                    name = ByteStringDecoder.StringDecoder.decode(
                        byteArrayOf(
                            0x50,
                            0x28,
                            0x74,
                            0x57,
                            0x7f,
                            0x8b.toByte()
                        ), 16
                    )
                ) {
                    // The second task does no work of its own: it only waits 700 ms and succeeds.
                    CoroutineUtils.delay(
                        duration = 700
                    )
                    true
                },

                Task(
                    name = StringCipher.StringDecoder.decode(
                        byteArrayOf(
                            0xd1.toByte(),
                            0xeb.toByte(),
                            0x7e,
                            0x8a.toByte()
                        ), 9
                    )
                ) {
                    // The third task likewise only waits 700 ms and succeeds, so the section takes
                    // at least 2.1 seconds if the tasks run one after another.
                    CoroutineUtils.delay(
                        duration = 700
                    )
                    true
                })
        )
    }
}
