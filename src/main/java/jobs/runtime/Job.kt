package jobs.runtime

/** A frame's tag in the lock screen's back stack: the coroutine job that runs the frame. */
typealias Job = kotlinx.coroutines.Job
