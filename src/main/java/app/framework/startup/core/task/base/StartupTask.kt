package app.framework.startup.core.task.base

/** A task of the start: the launcher's steps run one through [execute]. */
abstract class StartupTask {
    abstract fun execute()
}
