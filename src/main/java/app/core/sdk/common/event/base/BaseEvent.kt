package app.core.sdk.common.event.base

/** An event that reports itself on a schedule (TaEvent): [schedule] sets its next run. */
abstract class BaseEvent {
    abstract fun schedule()
}
