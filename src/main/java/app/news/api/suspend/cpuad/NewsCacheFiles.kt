/*
 * Provides a lazily built UrlService and maps each URL to a cache file under a fixed subdirectory
 * of the app cache directory. The companion's lazy instance and static fileFor give callers one
 * shared object.
 */
package app.news.api.suspend.cpuad

import app.crypto.StringCipher as StringCodec
import app.storage.AppContext
import app.storage.FileUtils
import net.ellazo.retrofit.ApiClientFactory
import net.ellazo.retrofit.UrlService
import java.io.File

class NewsCacheFiles {

    /**
     * 缓存文件服务
     */
    val serviceLazy: Lazy<UrlService> = lazy {
        // Built on first access; the cast assumes the factory returns a UrlService.
        ApiClientFactory.create(
            StringCodec.decode(byteArrayOf(), 191),
            UrlService::class.java,
            null
        ) as UrlService
    }

    /**
     * 缓存文件路径：缓存目录 / 子目录 / 参数的 md5
     */
    fun fileFor(url: String): File {
        // The same url always hashes to the same name, so repeated calls reach the same file.
        val md5 = FileUtils.md5(url)
        val base = FileUtils.getCacheDirectory(AppContext.getContext())
        val signDir = File(base, StringCodec.decode(byteArrayOf(), 107))
        // Only the path is computed here; no directory or file is created.
        return File(signDir, md5)
    }

    companion object {
        val instance: Lazy<NewsCacheFiles> = lazy { NewsCacheFiles() }

        // The static form its callers use: NewsCacheFiles.fileFor(files, url).
        fun fileFor(files: NewsCacheFiles, url: String): File = files.fileFor(url)

        init {
            StringCodec.decode(byteArrayOf(), 72)
        }
    }
}
