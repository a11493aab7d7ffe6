/*
 * On the main dispatcher, walks the tracks from the iterator. Each track whose reminder URL equals
 * the target's URL is dropped from the view model's current item, with its dateAdded subtracted
 * from that item's duration. The updated item is then republished, and the track is removed from
 * the selection and announced through a TypedRef event. The fragment is refreshed once the
 * iterator runs out.
 */
package app.clean.listeners

import app.download.model.Track
import app.selection.SelectionManager
import app.web.model.MediaFile
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaAction(
    private val owner: ResultCallback,
    private val iteratorRef: Ref.ObjectRef<Iterator<Track>>,
    private val target: MediaFile?,
) : suspend () -> Unit {
    // The form the loader makes: the removed list's iterator itself
    @Suppress("UNCHECKED_CAST")
    constructor(owner: ResultCallback, iterator: Iterator<Any>, target: MediaFile?) :
        this(owner, Ref.ObjectRef<Iterator<Track>>().apply { element = iterator as Iterator<Track> }, target)


    override suspend fun invoke() {
        // Setting LiveData.value must happen on the main thread, so the whole loop runs there.
        withContext(Dispatchers.Main) {
            while (iteratorRef.element.hasNext()) {
                val nextItem = iteratorRef.element.next()
                // With a null target nothing matches, but the loop still drains the iterator
                // before the refresh.
                if (target == null) continue
                // Each visited track must have a non-null reminder, or the !! throws.
                if (nextItem.reminder!!.url == target.url) {
                    val currentItem =  VideoCleanFragment.getViewModel(owner.outer.fragment).currentItem
                    if (currentItem != null) {
                        // For example, a duration of 500 and a dateAdded of 120 leave 380.
                        currentItem.duration -= nextItem.dateAdded
                    }
                    (currentItem?.tracks as MutableList<Track>).remove(nextItem)

                    VideoCleanFragment.getViewModel(owner.outer.fragment) .itemsLiveData.value = currentItem
                    SelectionManager.getInstance() .removeItem(nextItem)
                    app.event.EventBus.getInstance().post(
                        TypedRef(
                            2,
                            VideoCleanFragment.getViewModel(owner.outer.fragment).currentItem!!
                        )
                    )
                }
            }

            // Runs even when no track matched.
            owner.outer.fragment.refresh()
        }
    }
}
