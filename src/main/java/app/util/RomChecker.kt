package app.util

import android.os.Environment
import java.io.File

/** Tells the ROMs whose storage has no DCIM folder, where pictures are saved under Pictures instead. */
object RomChecker {
    fun isSpecialRom(): Boolean = !File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).exists()
}
