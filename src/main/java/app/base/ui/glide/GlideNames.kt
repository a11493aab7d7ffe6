package app.base.ui.glide

typealias RequestManager = com.bumptech.glide.RequestManager
typealias ImageLoadDefaults = com.bumptech.glide.load.DecodeFormat
