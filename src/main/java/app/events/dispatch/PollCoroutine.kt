/*
 * Runs the current section's tasks in order, publishing the task list and the progress index on
 * the holder, then signals the callback with true. With no tasks it waits two seconds before
 * signalling. If the tasks took more than 8000 ms it signals at once; otherwise it waits for
 * readiness for the rest of an 8000 ms budget.
 */
package app.events.dispatch

import app.util.coroutine.CoroutineUtils
import app.core.events.ConfigUtils
import app.download.model.Callback2

suspend fun pollCoroutine(owner: FogViewHolder, callback: Callback2<Boolean>) {
    val tasks = owner.router.currentSection()?.items
    if (tasks == null || tasks.isEmpty()) {
        CoroutineUtils.delay(2000)
        callback.accept(true)
        return
    }
    val start = System.currentTimeMillis()
    owner.itemsData.setValue(tasks)
    for (index in tasks.indices) {
        val task = tasks[index]
        task.priority = 2
        owner.countData.setValue(index)
        task.block()
        task.priority = 3
        if (index < tasks.size - 1) owner.countData.setValue(index)
    }
    val took = System.currentTimeMillis() - start
    if (took > 8000) {
        callback.accept(true)
        return
    }
    val waitBytes = byteArrayOf()
    // the log text is stored XOR-chained and decoded in place
    for (i in 18 downTo 1) {
        waitBytes[i] = (waitBytes[i].toInt() xor waitBytes[i - 1].toInt()).toByte()
    }
    waitBytes[0] = (waitBytes[0].toInt() xor 54).toByte()
    ConfigUtils.getFourthHandle().log(FogViewHolder.logTag + ' '.toString() + String(waitBytes, Charsets.UTF_8))
    // For example, tasks that took 3000 ms leave a wait of 5000 ms; the earlier check keeps this
    // value non-negative.
    owner.waitForReady(8000 - took)
    val doneBytes = byteArrayOf()
    for (i in 16 downTo 1) {
        doneBytes[i] = (doneBytes[i].toInt() xor doneBytes[i - 1].toInt()).toByte()
    }
    doneBytes[0] = (doneBytes[0].toInt() xor 204).toByte()
    ConfigUtils.getFourthHandle().log(FogViewHolder.logTag + ' '.toString() + String(doneBytes, Charsets.UTF_8))
    callback.accept(true)
}
