package app.concurrent

/** An RxJava scheduler as an Executor (for ListenableFuture listeners). */
typealias ExecutorAdapter = app.sdk.core.exec.DelegatingExecutor
