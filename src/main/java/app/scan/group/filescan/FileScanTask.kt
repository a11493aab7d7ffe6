/*
 * Scans app folders under one external-storage root for a fixed set of file names and reports them
 * as a single CacheItem. scan walks three levels: directories directly under the root whose names
 * fully match a regex, one child directory with an exact name inside each, and the plain files
 * inside that child. Matching files become FileItems, then ScanEntry rows whose lengths are summed
 * into the CacheItem before it is handed to the consumer once. release has nothing to free and
 * accept admits every item.
 */
package app.scan.group.filescan

import app.crypto.StringCipher as Decryptor
import app.main.clean.group.task.base.ScanTask
import app.main.clean.model.CacheItem
import app.main.clean.model.FileItem
import app.main.clean.model.ScanEntry
import app.main.clean.model.ScanFilter
import app.file.util.FileUtils
import app.main.cleanup.selection.FileMeta
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.regex.Pattern
import kotlin.random.Random
import app.crypto.StringCipher as ByteStringDecoder

class FileScanTask : ScanTask() {
    override fun release() {
    }

    /**
     * Every cache item is accepted, so no filtering happens at this stage.
     */
    override fun accept(cacheItem: CacheItem): Boolean {
        return true
    }

    /**
     * Runs on the caller's thread and always returns true, even when nothing is found; in that
     * case the consumer still receives a CacheItem with an empty list and a zero total.
     */
    override fun scan(consumer: Consumer<CacheItem>): Boolean {
        val cacheItem =
            CacheItem(
                3,
                ByteStringDecoder.decode(byteArrayOf(), 155),
                Decryptor.decrypt(byteArrayOf(), 9),
                null,
                0,
                ScanFilter(
                    Decryptor.decrypt(byteArrayOf(), 12),
                    Decryptor.decrypt(byteArrayOf(), 94)
                )
            )
        val items = ArrayList<FileItem>()
        val appDirs = ArrayList<String>()
        val rootPath = FileUtils.getExternalStoragePath() + Decryptor.decrypt(byteArrayOf(), 177)
        val rootDir = File(rootPath)
        // A missing root leaves appDirs empty, so the later loops do nothing and the result
        // carries zero entries.
        if (!rootDir.exists()) {
            appDirs.clear()
        } else {
            // Collect the directories under the root whose names match the pattern
            for (f in rootDir.listFiles()
                ?: arrayOf()) {
                // Pattern.matches needs the whole directory name to match, not just a substring of
                // it.
                if (Pattern.matches(ByteStringDecoder.decode(byteArrayOf(), 90), f.getName())) {
                    val file = f
                    if (file.exists() && file.isDirectory()) {
                        appDirs.add(
                            rootPath + '/' + f.getName()
                        )
                    }
                }
            }
        }
        for (i in appDirs) {
            val f = File(i)
            // Each candidate is checked again, including readability, because it may have changed
            // since the first pass; unreadable folders are skipped instead of failing the scan.
            if (!(f.exists() && f.canRead() && f.isDirectory())) continue
            for (child in f.listFiles() ?: arrayOf()) {
                // Only a child directory with exactly this name, compared case-sensitively, is
                // entered, and nothing below it is searched recursively.
                if (!(child.isDirectory() && child.getName() == Decryptor.decrypt(byteArrayOf(), 154))) continue
                for (entry in child.listFiles() ?: arrayOf()) {
                    // Directories inside the child are ignored; only regular files are tested.
                    if (entry.isFile()) {
                        // The equals tests compare the full absolute path case-sensitively, so a
                        // file reached through a differently written path does not match.
                        val absPath = entry.absolutePath
                        // Keep files matching one of the known suffixes or exact paths
                        if (absPath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 200)) ||
                            absPath.endsWith(ByteStringDecoder.decode(byteArrayOf(), 129)) ||
                            absPath.equals(ByteStringDecoder.decode(byteArrayOf(), 218), ignoreCase = false) ||
                            absPath.equals(Decryptor.decrypt(byteArrayOf(), 128), ignoreCase = false) ||
                            absPath.equals(ByteStringDecoder.decode(byteArrayOf(), 189), ignoreCase = false) ||
                            absPath.equals(ByteStringDecoder.decode(byteArrayOf(), 223), ignoreCase = false) ||
                            absPath.equals(Decryptor.decrypt(byteArrayOf(), 1), ignoreCase = false)
                        ) {
                            items.add(
                                FileItem(
                                    entry.lastModified(),
                                    entry.absolutePath,
                                    entry.length()
                                )
                            )
                        }
                    }
                }
            }
        }
        val scanEntries = ArrayList<ScanEntry>()
        var totalSize: Long = 0

        // Each file yields one entry with the same title, summary and file type, and only the
        // timestamp, size and path vary. The meta id is drawn at random from 1 to Long.MAX_VALUE;
        // that range is never empty, so it is never null, though ids are not checked for
        // uniqueness.
        for (fi in items) {
            scanEntries.add(
                ScanEntry(
                    status = 0,
                    type = 3,
                    title = Decryptor.decrypt(byteArrayOf(), 56),
                    summary = Decryptor.decrypt(byteArrayOf(), 39),
                    modified = fi.lastModified,
                    length = fi.length,
                    path = fi.path,
                    meta =
                        FileMeta(
                            (1L..Long.MAX_VALUE).randomOrNull(Random.Default),
                            path = fi.path,
                            fileType = Decryptor.decrypt(byteArrayOf(), 102)
                        )
                )
            )
            // Running sum of file lengths in bytes; e.g. files of 100 and 250 bytes give a
            // totalSize of 350.
            totalSize += fi.length
        }

        // The total and the entries are set before accept, so the consumer only ever sees the
        // finished item.
        cacheItem.totalSize = totalSize
        cacheItem.items = scanEntries
        consumer.accept(cacheItem)
        return true
    }
}
