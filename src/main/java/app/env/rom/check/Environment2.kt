package app.env.rom.check

import android.os.Build
import java.util.Locale

/**
 * The ROM the app runs on, told apart by the device maker (Build.MANUFACTURER).
 * The four ROMs that the app treats apart are named by hidden strings in its callers (RomPropertyReader
 * reads a ROM property for each); the tree holds none of their names, so [romMakers] is empty and no ROM
 * check matches: the trackers then keep the plain path.
 */
object Environment2 {

    /** The device maker in lower case, sent with each request's metadata. */
    @JvmField
    val result: Lazy<String> = lazy { Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT) }

    /** The makers of the first to fourth ROM, in that order. */
    private val romMakers: List<String> = emptyList()

    private fun isRom(index: Int): Boolean = romMakers.getOrNull(index) == result.value

    @JvmStatic fun isFirstRom(): Boolean = isRom(0)

    @JvmStatic fun isSecondRom(): Boolean = isRom(1)

    @JvmStatic fun isThirdRom(): Boolean = isRom(2)

    @JvmStatic fun isFourthRom(): Boolean = isRom(3)

    /** On the ROMs that the app treats apart, its pages are finished when it goes to the background. */
    @JvmStatic fun isAutoFinishEnabled(): Boolean = romMakers.contains(result.value)

    /** The first ROM needs a moment after the pages are finished. */
    @JvmStatic fun shouldPauseAfterFinish(): Boolean = isFirstRom()
}
