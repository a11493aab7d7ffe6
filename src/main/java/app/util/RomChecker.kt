package app.util

import android.os.Environment
import java.io.File

/** Tells a device whose storage has no camera folder (DCIM): saved pictures then go to Pictures. */
object RomChecker {
    fun isSpecialRom(): Boolean =
        !File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM).exists()
}
