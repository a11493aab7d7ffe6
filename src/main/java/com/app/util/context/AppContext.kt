package com.app.util.context

import android.content.Context

fun getAppContext(): Context = app.util3.getAppContext()
