package com.core.data.cache.store.subscript

/** The hand-over store of values between screens. */
typealias SubscriptManager = app.lottery.cache.CacheHolder
