package com.app.media.clean

// The video page's parts under the names it imports them by
typealias PageListener = app.clean.listeners.SceneConfigProvider
typealias ScanRunnable = app.clean.listeners.VideoCleanLoader
typealias FilterTabSortAction = app.clean.listeners.CleanResultPrompt
