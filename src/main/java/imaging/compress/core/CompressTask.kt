package imaging.compress.core

import imaging.compress.core.builder.ImageCompressor
import java.io.File

/** One picture for [compressor] to compress: the file at [path]. */
class CompressTask(val compressor: ImageCompressor, val path: String) {
    val file: File get() = File(path)
}
