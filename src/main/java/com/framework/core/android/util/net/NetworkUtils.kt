package com.framework.core.android.util.net

typealias NetworkUtils = app.lib.core.base.util.network.NetworkUtils
