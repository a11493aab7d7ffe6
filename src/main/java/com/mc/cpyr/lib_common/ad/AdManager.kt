package com.mc.cpyr.lib_common.ad

// The games' ad loader (the banner into a container, the reward video) under lib_common's name.
typealias AdManager = app.dialog.listener.AdLoader
