package com.app.data.cache

/** A scan's group, as the permission state names it: the scan providers' Tile. */
typealias CacheItem = app.main.clean.model.CacheItem
