/*
 * Removes media files one at a time. Callers enqueue tracks or media files, each of which becomes
 * a RemoveTask in a queue; processNext takes the head, records it as current and runs removeItem
 * on it. removeItem submits a RemoveJob and reacts to the RemoveStatus reported back: one status
 * finishes the task, and the other parks a continuation in the task's onDone until
 * onActivityResult resumes it. Each finished task reports to the caller's callback and then starts
 * processNext again, so the queue drains as a chain of callbacks rather than a loop. The shared
 * current field marks whether a chain is running and tells onActivityResult which task to resume.
 */
package gallery.removal

import android.app.Activity
import android.content.Context
import app.common.helper.text.StringHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.log4.AppLog
import app.gallery.common.base.Callback
import app.download.model.Track
import app.web.model.MediaFile
import app.gallery.task.TaskQueue
import app.gallery.data.task.remove.RemoveJob
import app.gallery.remove.RemoveStatusTask
import app.gallery.data.task.request.RemoveRequest
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue
import app.crypto.StringCipher

class RemoveManager {
    companion object {
        init {
            // Decodes a string when the class loads; the result is not used.
            StringCipher.decode(
                    byteArrayOf(),
                    222,
            )
        }

        const val INIT_FLAG = 0
    }

    /**
     * The task whose removal is in progress, or null when no chain is running; both enqueue
     * overloads check it before starting processNext, and onActivityResult resumes it.
     */
    var current: RemoveTask? = null
    /**
     * Pending tasks in arrival order; processNext is the only member here that takes tasks off it.
     */
    val queue = LinkedBlockingQueue<RemoveTask>()

    /**
     * Runs the next queued removal and, once it reports, calls itself again, so one call drains
     * the whole queue; onComplete is called once per task that reports a result.
     */
    fun processNext(context: Context, onComplete: Callback<MediaFile>) {
        AppLog.info(
                ByteStringDecoder.decode(
                        byteArrayOf(),
                        54,
                ),
                StringCipher.decode(
                        byteArrayOf(),
                        158,
                ) + queue.size,
        )
        // An empty queue ends the chain, and clearing current lets the next enqueue start a new
        // one.
        if (queue.isEmpty()) {
            current = null
            return
        }
        val task =
                queue.poll()
                        ?: return
        AppLog.info(
                StringCipher.decode(
                        byteArrayOf(),
                        117,
                ),
                ByteStringDecoder.decode(
                        byteArrayOf(),
                        88,
                ) + task.item.id,
        )
        current = task
        // poll has already taken the head, so this drops one later entry equal to it (same item
        // id, per RemoveTask.equals), if the queue holds one.
        queue.remove(task)
        // current stays set until this callback fires, which keeps enqueue from starting a second
        // chain in parallel.
        removeItem(context, task) { ok ->
            AppLog.info(
                    StringCipher.decode(
                            byteArrayOf(),
                            85,
                    ),
                    StringCipher.decode(
                            byteArrayOf(),
                            43,
                    ) + task.item.id + StringCipher.decode(
                            byteArrayOf(),
                            99,
                    ) + ok,
            )
            // A successful result hands back the removed file; any other result hands back null,
            // so the caller sees one call per task either way.
            if (StringHelper.isTrue(byteArrayOf(), 63, ok)) {
                onComplete.accept(task.item)
            } else {
                onComplete.accept(null)
            }
            // Moves on only after this task's result is in; if the callback is never called, the
            // queue does not advance.
            processNext(context, onComplete)
        }
    }

    /**
     * One queued removal; onDone stays null until removeItem receives the status handled by its
     * second branch and stores a continuation there.
     */
    class RemoveTask(
            val item: MediaFile,
            var onDone: ((Boolean) -> Unit)? = null,
    ) {
        /**
         * Two tasks are equal when they are of the same class and their items share an id, and
         * hashCode uses the same id, so queue.remove and hash-based collections treat them alike.
         */
        override fun equals(other: Any?): Boolean =
                if (this === other) true else if (other == null || other::class.java != this::class.java) false else (other as RemoveTask).item.id == item.id

        override fun hashCode(): Int = Objects.hash(item.id)

        override fun toString(): String =
                StringHelper.finish(
                        byteArrayOf(),
                        66,
                        StringBuilder()
                                .append(
                                        ByteStringDecoder.decode(
                                                byteArrayOf(),
                                                39,
                                        ),
                                )
                                .append(item)
                                .append(
                                        StringCipher.decode(
                                                byteArrayOf(),
                                                203,
                                        ),
                                )
                                .append(onDone),
                )
    }

    /**
     * Reports true or false to the callback through the status reported back by RemoveStatusTask,
     * and may run again for the same task after onActivityResult grants the request.
     */
    fun removeItem(context: Context, task: RemoveTask, callback: Callback<Boolean>) {
        AppLog.info(
                StringCipher.decode(
                        byteArrayOf(),
                        232,
                ),
                StringCipher.decode(
                        byteArrayOf(),
                        70,
                ) + task.item.id,
        )
        // Each call builds its own TaskQueue, so a retry goes through a fresh queue.
        val taskQueue = TaskQueue()
        val statusTask = RemoveStatusTask(task.item, context) { status: RemoveStatus ->
            when (status.ordinal) {
                // Branches on the ordinal, so reordering the RemoveStatus constants changes which
                // branch runs; ordinals other than 0 and 1 take no branch and do not call
                // callback.
                0 -> {
                    AppLog.info(
                            ByteStringDecoder.decode(
                                    byteArrayOf(),
                                    102,
                            ),
                            ByteStringDecoder.decode(
                                    byteArrayOf(),
                                    93,
                            ),
                    )
                    callback.accept(true)
                }
                // Does not call callback here; the result waits for onActivityResult to call the
                // stored onDone.
                1 -> {
                    AppLog.info(
                            StringCipher.decode(
                                    byteArrayOf(),
                                    5,
                            ),
                            StringCipher.decode(
                                    byteArrayOf(),
                                    213,
                            ),
                    )
                    // Runs once the result arrives through onActivityResult.
                    task.onDone = { granted ->
                        AppLog.info(
                                ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        163,
                                ),
                                ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        219,
                                ) + task.item.id + ByteStringDecoder.decode(
                                        byteArrayOf(),
                                        62,
                                ) + granted,
                        )
                        if (granted) {
                            // On a granted request the whole removal is submitted again for the
                            // same task, and that attempt's status decides the callback.
                            removeItem(context, task, callback)
                        } else {
                            callback.accept(false)
                        }
                    }
                }
            }
        }
        // The request targets what statusTask exposes as target, and the job carries the same
        // task's handler and listener, which deliver the status to the lambda above.
        val request = RemoveRequest(statusTask.target)
        taskQueue.enqueue(RemoveJob(request, statusTask.handler, statusTask.listener))
    }

    /**
     * Only request code 100 is handled; other codes are ignored without logging.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                AppLog.info(
                        ByteStringDecoder.decode(
                                byteArrayOf(),
                                228,
                        ),
                        ByteStringDecoder.decode(
                                byteArrayOf(),
                                123,
                        ) + current?.item?.id,
                )
                // The safe-call chain yields null when there is no current task or it has no
                // onDone; otherwise the continuation runs and the method returns before the
                // fallback log.
                if (current?.onDone?.invoke(true) != null) return
                AppLog.info(
                        StringCipher.decode(
                                byteArrayOf(),
                                86,
                        ),
                        ByteStringDecoder.decode(
                                byteArrayOf(),
                                180,
                        ),
                )
            } else {
                AppLog.info(
                        ByteStringDecoder.decode(
                                byteArrayOf(),
                                95,
                        ),
                        StringCipher.decode(
                                byteArrayOf(),
                                138,
                        ) + current?.item?.id,
                )
                // Same check as the OK branch, but passes false, so the waiting removal reports
                // false to its callback.
                if (current?.onDone?.invoke(false) != null) return
                AppLog.info(
                        StringCipher.decode(
                                byteArrayOf(),
                                143,
                        ),
                        StringCipher.decode(
                                byteArrayOf(),
                                83,
                        ),
                )
            }
        }
    }

    /** The form that hands tracks or their media files. */
    @JvmName("enqueueAll")
    fun enqueue(context: Context, items: List<Any>, onComplete: Callback<in MediaFile>) {
        // This overload keeps its JVM name apart through @JvmName, because both enqueue signatures
        // erase to the same parameter types. Track items contribute their reminder, MediaFile
        // items are used as they are, and anything else is skipped.
        for (item in items) {
            // A Track whose reminder is null also falls through to the MediaFile cast, and that
            // item is skipped unless it is a MediaFile too.
            val file = (item as? Track)?.reminder ?: item as? MediaFile ?: continue
            queue.add(RemoveTask(item = file))
        }
        // a removal under way takes the new tasks after its own
        @Suppress("UNCHECKED_CAST")
        if (current == null) processNext(context, onComplete as Callback<MediaFile>)
    }

    /**
     * Queues the reminder of each track and starts the chain when no removal is running.
     */
    fun enqueue(context: Context, items: List<Track>, onComplete: Callback<MediaFile>) {
        for (item in items) {
            val task =
                    RemoveTask(
                            item =
                                    item.reminder
                                            ?: continue,
                    )
            queue.add(task)
        }
        // When a chain is already running, the new tasks wait for it and the chain's original
        // onComplete reports them; this call's onComplete is used only if it starts the chain.
        if (current == null) processNext(context, onComplete)
    }
}
