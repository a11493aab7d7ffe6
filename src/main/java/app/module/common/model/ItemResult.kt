package app.module.common.model

/** A result of the news module's loads: the news API's Response2 (a code, its message, the data). */
typealias ItemResult<T> = app.download.model.Response2<T>
