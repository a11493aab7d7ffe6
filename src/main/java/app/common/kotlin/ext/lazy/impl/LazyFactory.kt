package app.common.kotlin.ext.lazy.impl

typealias LazyFactory = app.util.coroutine.CoroutineUtils
