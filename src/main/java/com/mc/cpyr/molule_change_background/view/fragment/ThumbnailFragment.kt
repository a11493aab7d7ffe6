package com.mc.cpyr.molule_change_background.view.fragment

/** The backgrounds' thumbnail page of one type: the tab page. */
typealias ThumbnailFragment = app.background.tabs.ChangeBgTabFragment
