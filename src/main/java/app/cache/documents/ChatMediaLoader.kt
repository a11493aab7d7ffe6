package app.cache.documents

import app.clean.apps.PackageCacheCleaner
import app.download.model.Tile
import app.download.model.Track
import app.http.client.ClientFactory
import app.scan.base.ScanProvider
import app.storage.FileUtil
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * The WeChat / QQ cleaning's scan of one kind of the chat app's own files: its images (kind 2), videos (3) or
 * other files (4, the documents), below the app's folder on the external storage (Android/data/<package>).
 * The package is the one of the client's junk spec (ClientFactory's default spec for WeChat, its alt spec for QQ);
 * where it is empty (a hidden string) the scan stops, as the junk spec's does.
 * It hands on one tile of its kind (the kinds the cleaning page's menu rows open): each file a track (its kind
 * trackNumber, its size dateAdded, its time duration, its path genre), the tile's duration their size.
 */
abstract class ChatMediaLoader(private val kind: Int, private val spec: () -> ScanProvider) : ScanProvider() {

    override fun load(notifier: Consumer<Tile>): Boolean {
        val packageName = (spec() as PackageCacheCleaner).packageName
        if (packageName.isEmpty()) {
            return false
        }
        val folder = File(FileUtil.getExternalStorageDirPath(), FileUtil.buildFolderPath(packageName))
        val tracks = folder.walkTopDown().filter { it.isFile && isOfKind(it.name) }.map { file ->
            Track(title = file.name, trackNumber = kind, album = file.name, duration = file.lastModified(),
                dateAdded = file.length(), genre = file.path)
        }.toMutableList()
        notifier.accept(Tile(type = kind, duration = tracks.sumOf { it.dateAdded }, tracks = tracks))
        return true
    }

    private fun isOfKind(name: String) = when (kind) {
        2 -> FileUtil.isImageFile(name)
        3 -> FileUtil.isVideoFile(name)
        else -> !FileUtil.isImageFile(name) && !FileUtil.isVideoFile(name)
    }

    override fun delete(t: Tile): Boolean {
        t.tracks?.forEach { FileUtil.delete(it.genre) }
        return true
    }
}

/** WeChat's images. */
class CacheLoader : ChatMediaLoader(2, ClientFactory::buildDefaultSpec)

/** WeChat's videos. */
class FileScanner : ChatMediaLoader(3, ClientFactory::buildDefaultSpec)

/** WeChat's other files. */
class FileListLoader : ChatMediaLoader(4, ClientFactory::buildDefaultSpec)

/** QQ's images. */
class RetryInterceptor : ChatMediaLoader(2, ClientFactory::buildAltSpec)

/** QQ's videos. */
class BridgeInterceptor : ChatMediaLoader(3, ClientFactory::buildAltSpec)

/** QQ's other files. */
class DocumentCacheLoader : ChatMediaLoader(4, ClientFactory::buildAltSpec)
