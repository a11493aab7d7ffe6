package com.base.core.lib.app.glide

/** The app's Glide requests: Glide's own RequestManager (no AppGlideModule adds to it). */
typealias GlideRequests = com.bumptech.glide.RequestManager
