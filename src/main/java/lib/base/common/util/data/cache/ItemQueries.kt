package lib.base.common.util.data.cache

/** The screens' hand-over store under the dust page's name. */
typealias ItemQueries = app.toolkit.common.util.core.store.FileDeleter
