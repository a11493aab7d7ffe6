package app.storage

import app.diagnostics.util.AppProxy
import app.crypto.StringCipher as StringConcat
import app.crypto.StringCipher as TextDecoder
import java.io.File

/**
 * Directories below the app folder, named after the package.
 */
object StorageDirs {

    init {
        TextDecoder.decode(byteArrayOf(), 188)
    }

    /**
     * Creates the package directory below the app folder if missing and returns its path with a name appended.
     */
    @JvmStatic
    val innerDirectory: String
        get() {
            val appPackage = AppProxy.getPackageName()
            val baseFolder = FileUtil.getAppFolderPath()
            val root = if (baseFolder.isNotEmpty()) {
                StringConcat.appendDecoded(
                    byteArrayOf(),
                    35,
                    StringConcat.builderOf(baseFolder).append(File.separatorChar).append(appPackage)
                        .append(File.separatorChar),
                )
            } else ""
            val folder = File(root)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val f = StringConcat.appendDecodedText(byteArrayOf(), 203, StringConcat.builderOf(root))
            return f
        }

    /**
     * Creates the package directory below the app folder if missing and returns its path with a name appended.
     */
    @JvmStatic
    val outerDirectory: String
        get() {
            val appPackage = AppProxy.getPackageName()
            val baseFolder = FileUtil.getAppFolderPath()
            val root = StringConcat.appendDecoded(
                byteArrayOf(),
                91,
                StringConcat.builderOf(
                    if (baseFolder.isNotEmpty()) baseFolder + File.separatorChar + appPackage else ""
                ),
            )
            val folder = File(root)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val f = StringConcat.appendDecoded(byteArrayOf(), 102, StringConcat.builderOf(root))
            return f
        }
}
