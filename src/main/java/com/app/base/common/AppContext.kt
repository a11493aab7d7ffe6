package com.app.base.common

import android.content.Context

val appContext: Context
    get() = app.util3.appContext
