package com.sdk.core.ad.common.log

typealias AdLogger = app.util.coroutine.CoroutineUtils
