package imaging.compress.core

import java.io.File

/** Told when a compression starts, ends with its [File], or fails. */
interface CompressCallback {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
