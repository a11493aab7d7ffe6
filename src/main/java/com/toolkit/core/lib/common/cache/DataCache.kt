package com.toolkit.core.lib.common.cache

/** The screens' hand-over store under the toolbox's name. */
typealias DataCache = app.toolkit.common.util.core.store.FileDeleter
