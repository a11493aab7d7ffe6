package com.cleaner.feature.cleanup.appmanager.adapter

/** The app manager's pages adapter. */
typealias AppManagerPagerAdapter = app.cleanup.appmanager.FragmentListAdapter
