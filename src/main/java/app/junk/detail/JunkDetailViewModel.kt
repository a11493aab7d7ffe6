/*
 * Holds a lazily created, mutable list of TrackInfo groups. It publishes two LiveData values: a
 * flat row list and the summed size of enabled entries. Neither value changes until refreshData
 * runs, so every edit to groups or their flags must be followed by it. Both click listeners and
 * delete do this.
 */
package app.junk.detail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.download.model.Track
import app.model.TrackInfo
import app.ui.databinding.base.ViewModelHolder
import app.util.coroutine.CoroutineUtils
import java.io.File

class JunkDetailViewModel : ViewModelHolder() {
    companion object {
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 119)
        }
    }

    val itemsLiveData = MutableLiveData<List<Any>>()
    val sizeLiveData = MutableLiveData<Long>()
    private val groupsLazy = CoroutineUtils.createLazy {
        mutableListOf<TrackInfo>()
    }
    fun refreshData() {
        // Children follow their group only while the group is enabled, but enabled children count
        // toward the size even when hidden. Example: a collapsed group with enabled children of
        // sizes 10 and 5 yields one row and a total of 15.
        val items = mutableListOf<Any>()
        var totalSize = 0L
        groups.forEach { trackInfo ->
            items.add(trackInfo)
            trackInfo.items?.let { childTrack ->
                if (trackInfo.enabled) {
                    items.addAll(childTrack)
                }
                childTrack.forEach { track ->
                    if (track.enabled) {
                        totalSize += track.source.size
                    }
                }
            }
        }
        // setValue must be called on the main thread, so refreshData and its callers have to run
        // there.
        itemsLiveData.setValue(items)
        sizeLiveData.setValue(totalSize)
    }

    fun List<Track>.sumSizes(): Long {
        return fold(0L, { pre, track ->
            pre + track.dateAdded
        })
    }


    /**
     * Without the JvmName, this member and the extension sumSizes above would both compile to
     * sumSizes(List) and clash on the JVM.
     */
    @JvmName("sumSizesOf")
    fun sumSizes(tracks: List<Track>): Long = tracks.sumSizes()

    // Deletes the files of every chosen entry (a track's genre is its path) and drops the entries
    // whose files are gone.
    fun delete(context: Context) {
        // An entry counts as gone when each of its tracks' files was deleted or already missing. A
        // null track list therefore also counts as gone for enabled entries.
        groups.forEach { group ->
            val kept = group.items?.filterNot { entry ->
                entry.enabled && (entry.source.tracks ?: emptyList()).all { File(it.genre).delete() || !File(it.genre).exists() }
            }
            group.items = kept
        }
        // Groups whose items were null, or whose entries were all dropped, are removed.
        groups.removeAll { it.items.isNullOrEmpty() }
        refreshData()
    }

    /**
     * Every read returns the same lazily built list, so edits made through it persist across
     * refreshes.
     */
    val groups: MutableList<TrackInfo>
        get() {
            return groupsLazy.value
        }
}
