package app.framework.core.base.data.state

/** A step's result under the name the edit page's observers read it by. */
typealias StateResult<T> = app.base.result.DataResult<T>
