package com.cleaner.feature.cleanup.ui.viewmodel

/** The app manager activity's view model: the state its pages share. */
typealias MenuViewModel = app.cache.state.DownloadState
