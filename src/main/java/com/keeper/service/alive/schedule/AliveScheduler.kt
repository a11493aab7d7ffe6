package com.keeper.service.alive.schedule

import app.task.schedule.WorkScheduler
import java.util.Calendar

/** Schedules the next step of the alive chain (AliveStWork) through the app's WorkScheduler. */
object AliveScheduler {
    @JvmStatic
    fun scheduleAfter(delaySeconds: Long) = WorkScheduler.scheduleAliveSt(delaySeconds)

    @JvmStatic
    fun formatTime(calendar: Calendar): String = WorkScheduler.formatDateTime(calendar)
}
