/*
 * Runs task callbacks in priority order through the main-thread handler. submit and removeBySerial
 * change the priority queue under the object lock, then hand the queue head to dispatch. dispatch
 * runs a callback only when the task's state is 1 and no queued task has a higher priority.
 * Priority-1 tasks reaching dispatch from outside are first posted back through the handler with a
 * delay. The queue and handler are created lazily, and one retryCount is shared by all tasks.
 */
package app.delayqueue

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.PriorityQueue
import app.sdk.core.exec.MainThreadHandler
import app.util.coroutine.CoroutineUtils
import app.infra.logging.core.impl.indexed.IndexedLogger

object TaskScheduler : Handler.Callback {
    /**
     * Initial capacity 5; the head is the highest priority according to PriorityComparator.
     */
    private val queueHolder = CoroutineUtils.lazyValue { PriorityQueue<Task>(5, PriorityComparator) }
    /**
     * Counts consecutive dispatches of tasks whose state is not 1; reset when a runnable task is
     * dispatched.
     */
    private var retryCount = 0

    /** The scheduler itself, for the callers that ask for its instance. */
    val instance: TaskScheduler get() = this

    /**
     * Passes this object as the callback, so delayed messages come back to handleMessage.
     */
    private val handlerHolder = CoroutineUtils.lazyValue { MainThreadHandler(this, Looper.getMainLooper()) }
    val queue: PriorityQueue<Task> get() = queueHolder.value
    val handler: Handler get() = handlerHolder.value

    fun submit(task: Task) {
        logger.debug("${decode(byteArrayOf(), 60)}$task")
        // 保证 synchronized 内尽为简单操作
        synchronized(this) {
            queue.add(task)
        }
        // The head, not necessarily the task just added, is dispatched.
        val task2Send: Task? = queue.peek()
        // 外部调度触发
        if (task2Send != null) {
            dispatch(task2Send, false)
        }
    }

    /**
     * Returning true marks every message as handled by this callback.
     */
    override fun handleMessage(msg: Message): Boolean {
        // 只处理消息队列超时消息
        if (msg.what == SCHEDULE_FUNCTION) {
            logger.debug("${decode(byteArrayOf(), 136)}${msg.obj}")
            dispatch(msg.obj as Task, true)
        }
        // 总是返回 true
        return true
    }

    fun removeBySerial(serial: Int) {
        // 删除
        synchronized(this) {
            val iter = queue.iterator()
            while (iter.hasNext()) {
                val task = iter.next()
                if (task.serial == serial) {
                    logger.debug("${decode(byteArrayOf(), 127)}$task")
                    iter.remove()
                    break
                }
            }
        }
        // 总是 dispatch 一下队首
        logger.debug("${decode(byteArrayOf(), 217)} $serial")
        // Runs even when no task matched the serial.
        val task2Send: Task? = queue.peek()
        if (task2Send != null) {
            dispatch(task2Send, false)
        }
    }

    fun dispatch(task: Task, delayed: Boolean) {
        // Example: a head already at state 2 is seen with retryCount 0, 1, 2 and 3 and counted up;
        // on the fifth call retryCount is 4, so the task is removed, which dispatches the next
        // head.
        if (task.state != 1) {
            if (retryCount > 3) {
                logger.debug(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 222))
                removeBySerial(task.serial)
            } else {
                retryCount++
            }
            logger.debug("${decode(byteArrayOf(), 64)} $task${oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 81)}$retryCount")
            return
        }
        retryCount = 0
        // Only undelayed priority-1 tasks wait 150 ms; when the message returns, delayed is true,
        // so the delay is 0.
        val delay = if (!delayed && task.priority == 1) 150L else 0L
        logger.debug("${decode(byteArrayOf(), 73)},$task${decode(byteArrayOf(), 126)}$delay")
        if (delay == 0L) {
            // 队列中存在比 task 优先级更高的任务时等待
            var foundCuttingIn = false
            // Example: a priority-1 task posted for 150 ms is skipped if a priority-3 task was
            // queued meanwhile.
            synchronized(this) {
                for (t in queue) {
                    if (t.priority > task.priority) {
                        foundCuttingIn = true
                        break
                    }
                }
            }
            if (foundCuttingIn) {
                logger.debug("${decode(byteArrayOf(), 73)} ${task.name} ${decode(byteArrayOf(), 43)}")
                return
            }
            logger.debug("${oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 7)}${task.state}${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 236)}$task")
            // The task stays in the queue after running; dispatch drops it only through
            // removeBySerial in the retry path.
            if (task.state == 1) {
                logger.info("$task${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 222)}")
                // 标志任务完成
                task.state = 2
                task.callback.run()
            }
        } else {
            // 延迟发送
            val delayedMsg = handler.obtainMessage(SCHEDULE_FUNCTION)
            delayedMsg.obj = task
            handler.sendMessageDelayed(delayedMsg, delay)
        }
    }

    private const val SCHEDULE_FUNCTION = 1
    private val logTag = decode(byteArrayOf(), 17)
    private val logger = IndexedLogger.forTag(decode(byteArrayOf(), 10))

    // 按链式异或还原字符串
    private fun decode(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
