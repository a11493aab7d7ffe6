package com.mc.cpyr.core.ad

typealias AdLoader = app.dialog.listener.AdLoader
